/*
 * Checked exception shared by the DAO pet lookup, register, update and delete methods; its
 * constructors wrap a cause, a message, or both.
 */
package br.com.pelbevik.meupet.exception;

public class PetException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public PetException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public PetException(Throwable erro) {
		super(erro);
	}

	public PetException(String mensagem) {
		super(mensagem);
	}

}
