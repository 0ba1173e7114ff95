/*
 * Checked exception for the ShopDAO checkout methods, wrapping a cause, a message, or both, with
 * the cause given first.
 */
package br.com.pelbevik.meupet.exception;

public class CheckoutException extends Exception {

	private static final long serialVersionUID = 1L;

	public CheckoutException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}

	public CheckoutException(Throwable erro) {
		super(erro);
	}

	public CheckoutException(String mensagem) {
		super(mensagem);
	}	
	
}
