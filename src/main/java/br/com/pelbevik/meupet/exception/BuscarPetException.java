/*
 * Checked exception thrown by DAO.SP_BUSCAR_PET_CODIGO; the two-argument constructor takes the
 * cause first but hands Exception the message first.
 */
package br.com.pelbevik.meupet.exception;

public class BuscarPetException extends Exception{

	private static final long serialVersionUID = 1L;

	public BuscarPetException(Throwable erro, String mensagem) {
		super(mensagem, erro);
	}
	
	public BuscarPetException(Throwable erro) {
		super(erro);
	}

	public BuscarPetException(String mensagem) {
		super(mensagem);
	}

}
