/*
 * Checked exception carrying a message, a cause, or both; in the two-argument form the cause comes
 * first but is passed on second.
 */
package br.com.pelbevik.meupet.exception;

public class FamiliaException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public FamiliaException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public FamiliaException(Throwable erro) {
		super(erro);
	}

	public FamiliaException(String mensagem) {
		super(mensagem);
	}

}
