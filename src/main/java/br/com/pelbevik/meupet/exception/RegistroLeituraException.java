/*
 * Checked exception thrown by DAO.SP_BUSCAR_LOCALIZACAO and SP_REGISTRAR_LEITURA, wrapping a
 * message, a cause, or the cause together with a message.
 */
package br.com.pelbevik.meupet.exception;

public class RegistroLeituraException extends Exception {
private static final long serialVersionUID = 1L;
	
	public RegistroLeituraException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public RegistroLeituraException(Throwable erro) {
		super(erro);
	}

	public RegistroLeituraException(String mensagem) {
		super(mensagem);
	}

}
