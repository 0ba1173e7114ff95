package br.com.pelbevik.meupet.exception;

public class UsuarioException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Cause first, then message, the reverse of Exception(String, Throwable).
	 */
	public UsuarioException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public UsuarioException(Throwable erro) {
		super(erro);
	}

	public UsuarioException(String mensagem) {
		super(mensagem);
	}

}
