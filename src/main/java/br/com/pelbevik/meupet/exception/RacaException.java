/*
 * Checked exception declared by the DAO Raca methods and by SP_ATUALIZAR_CUIDADO, built from a
 * cause, a message, or both.
 */
package br.com.pelbevik.meupet.exception;

public class RacaException extends Exception{
	
private static final long serialVersionUID = 1L;
	
	public RacaException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public RacaException(Throwable erro) {
		super(erro);
	}

	public RacaException(String mensagem) {
		super(mensagem);
	}

}
