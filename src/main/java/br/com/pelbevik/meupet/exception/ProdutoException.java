/*
 * Checked exception thrown by all four ShopDAO product methods, wrapping a cause, a message, or
 * both, with the cause listed first.
 */
package br.com.pelbevik.meupet.exception;

public class ProdutoException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public ProdutoException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}

	public ProdutoException(Throwable erro) {
		super(erro);
	}

	public ProdutoException(String mensagem) {
		super(mensagem);
	}

}
