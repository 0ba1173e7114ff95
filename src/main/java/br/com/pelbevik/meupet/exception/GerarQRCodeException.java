/*
 * Checked exception thrown by DAO.SP_GERAR_QRCODE, built from a cause, a message, or the cause
 * followed by the message.
 */
package br.com.pelbevik.meupet.exception;

public class GerarQRCodeException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	public GerarQRCodeException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public GerarQRCodeException(Throwable erro) {
		super(erro);
	}

	public GerarQRCodeException(String mensagem) {
		super(mensagem);
	}

}
