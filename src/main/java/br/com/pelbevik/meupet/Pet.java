/*
 * Represents one pet as a JAXB root element. It holds its key, the fk_usuario and fk_familia keys,
 * name, description, birth and falecimento date strings, photo and cover URLs, a codigo_validador,
 * genero text and the pet_localizado and pet_vivo int flags. Instances come from the no-argument
 * constructor plus setters, or from the twelve-argument constructor. equals and hashCode rest on
 * only data_nascimento, fk_familia, pk_pet and text_nome, so the other fields can change without
 * affecting equality.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Pet implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/* Atributos */
	
	private int pk_pet;
	private int fk_usuario;
	private int fk_familia;
	/**
	 * The only string field here without an empty default, so it is null after the no-argument
	 * constructor and JAXB omits it until set.
	 */
	private String text_descricao;
	private String text_nome= "";
	private String data_nascimento= "";
	private String url_foto = "";
	private String url_capa = "";
	private String codigo_validador = "";
	private String genero = "";
	/**
	 * pet_localizado and pet_vivo stay 0 until set; this class gives their values no meaning of
	 * its own.
	 */
	private int pet_localizado;
	private int pet_vivo;
	private String data_falecimento = "";
	
	/* Construtores */ 
	
	public Pet(){};
	
	
	/**
	 * Copies twelve arguments into fields. fk_familia is not among them, so it stays 0 until
	 * setFk_familia is called, and that call also changes equals and hashCode.
	 */
	public Pet(int pk_pet, int fk_usuario, String text_descricao,
			String text_nome, String data_nascimento, String url_foto,
			String url_capa, String codigo_validador, String genero,
			int pet_localizado, int pet_vivo, String data_falecimento) {
		super();
		this.pk_pet = pk_pet;
		this.fk_usuario = fk_usuario;
		this.text_descricao = text_descricao;
		this.text_nome = text_nome;
		this.data_nascimento = data_nascimento;
		this.url_foto = url_foto;
		this.url_capa = url_capa;
		this.codigo_validador = codigo_validador;
		this.genero = genero;
		this.pet_localizado = pet_localizado;
		this.pet_vivo = pet_vivo;
		this.data_falecimento = data_falecimento;
	}


	/* Getters e Setters */


	public String getUrl_capa() {
		return url_capa;
	}


	public void setUrl_capa(String url_capa) {
		this.url_capa = url_capa;
	}

	public String getText_descricao() {
		return text_descricao;
	}

	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}

	public int getPet_vivo() {
		return pet_vivo;
	}


	public void setPet_vivo(int pet_vivo) {
		this.pet_vivo = pet_vivo;
	}


	public String getData_falecimento() {
		return data_falecimento;
	}



	public void setData_falecimento(String data_falecimento) {
		this.data_falecimento = data_falecimento;
	}

	public int getPk_pet() {
		return pk_pet;
	}


	public void setPk_pet(int pk_pet) {
		this.pk_pet = pk_pet;
	}


	public int getPet_localizado() {
		return pet_localizado;
	}


	public void setPet_localizado(int pet_localizado) {
		this.pet_localizado = pet_localizado;
	}


	public String getGenero() {
		return genero;
	}


	public void setGenero(String genero) {
		this.genero = genero;
	}


	public String getUrl_foto() {
		return url_foto;
	}

	public void setUrl_foto(String url_foto) {
		this.url_foto = url_foto;
	}


	public String getCodigo_validador() {
		return codigo_validador;
	}

	public void setCodigo_validador(String codigo_validador) {
		this.codigo_validador = codigo_validador;
	}


	public int getFk_familia() {
		return fk_familia;
	}

	public void setFk_familia(int fk_familia) {
		this.fk_familia = fk_familia;
	}

	public String getText_nome() {
		return text_nome;
	}

	public void setText_nome(String text_nome) {
		this.text_nome = text_nome;
	}

	public String getData_nascimento() {
		return data_nascimento;
	}

	public void setData_nascimento(String data_nascimento) {
		this.data_nascimento = data_nascimento;
	}

	
	/* Override */
	
	@Override
	public int hashCode() {
		// Folds data_nascimento, fk_familia, pk_pet and text_nome with multiplier 31, with nulls
		// counting as 0. For a null date, fk_familia 0, pk_pet 5 and a null name the steps give
		// 31, 961, 29796, then 923676. It uses the same four fields as equals, which keeps equal
		// objects at equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((data_nascimento == null) ? 0 : data_nascimento.hashCode());
		result = prime * result + fk_familia;
		result = prime * result + pk_pet;
		result = prime * result
				+ ((text_nome == null) ? 0 : text_nome.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never compares equal to a Pet.
		if (getClass() != obj.getClass())
			return false;
		Pet other = (Pet) obj;
		// Compares the same four fields hashCode folds. url_foto, genero, pet_vivo and the rest
		// are ignored, so two Pets differing only there are equal.
		if (data_nascimento == null) {
			if (other.data_nascimento != null)
				return false;
		} else if (!data_nascimento.equals(other.data_nascimento))
			return false;
		if (fk_familia != other.fk_familia)
			return false;
		if (pk_pet != other.pk_pet)
			return false;
		if (text_nome == null) {
			if (other.text_nome != null)
				return false;
		} else if (!text_nome.equals(other.text_nome))
			return false;
		return true;
	}


	public int getFk_usuario() {
		return fk_usuario;
	}


	public void setFk_usuario(int fk_usuario) {
		this.fk_usuario = fk_usuario;
	}
	
	
}
