/*
 * Checked exception for the ShopDAO sale-item methods; the (cause, message) constructor forwards
 * its arguments to Exception as (message, cause).
 */
package br.com.pelbevik.meupet.exception;

public class ItemVendaException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public ItemVendaException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}

	public ItemVendaException(Throwable erro) {
		super(erro);
	}

	public ItemVendaException(String mensagem) {
		super(mensagem);
	}

}
