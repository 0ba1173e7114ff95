/*
 * Checked exception for the DAO CUIDADO lookup, register and delete methods; super receives the
 * message before the cause, whatever the parameter order.
 */
package br.com.pelbevik.meupet.exception;

public class HealthException extends Exception {
	
private static final long serialVersionUID = 1L;
	
	public HealthException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public HealthException(Throwable erro) {
		super(erro);
	}

	public HealthException(String mensagem) {
		super(mensagem);
	}

}
