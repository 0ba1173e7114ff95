/*
 * Checked exception thrown by DAO.SP_BUSCAR_IMAGEM, holding a message, a cause, or both, with
 * Exception keeping the cause for stack traces.
 */
package br.com.pelbevik.meupet.exception;

public class ImagemException extends Exception {
	
private static final long serialVersionUID = 1L;
	
	public ImagemException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public ImagemException(Throwable erro) {
		super(erro);
	}

	public ImagemException(String mensagem) {
		super(mensagem);
	}

}
