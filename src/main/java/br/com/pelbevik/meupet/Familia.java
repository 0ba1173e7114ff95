/*
 * Pairs an integer key with a description string as a JAXB root element, and defines value
 * equality over exactly those two fields, so instances can be compared or used as hash keys.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement 
public class Familia implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int pk_familia;
	private String text_descricao = "";
	
	/* Construtores */
	
	public Familia(){};

	public Familia(int pk_familia, String text_descricao) {
		super();
		this.pk_familia = pk_familia;
		this.text_descricao = text_descricao;
	}

	/* Getters e Setters */
	
	public int getPk_familia() {
		return pk_familia;
	}


	public void setPk_familia(int pk_familia) {
		this.pk_familia = pk_familia;
	}

	public String getText_descricao() {
		return text_descricao;
	}

	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}
	
	
	/* Override */
	
	@Override
	public int hashCode() {
		// Folds pk_familia and then text_descricao with multiplier 31, with null hashing as 0. For
		// pk_familia 2 and a null description this gives 31*1+2=33, then 31*33+0=1023. Both fields
		// have setters, so changing either while the object sits in a hash set or map leaves it
		// filed under the old hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + pk_familia;
		result = prime * result + ((text_descricao == null) ? 0 : text_descricao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so a subclass instance never equals a plain Familia,
		// even with the same fields.
		if (getClass() != obj.getClass())
			return false;
		Familia other = (Familia) obj;
		if (pk_familia != other.pk_familia)
			return false;
		if (text_descricao == null) {
			if (other.text_descricao != null)
				return false;
		} else if (!text_descricao.equals(other.text_descricao))
			return false;
		return true;
	}
	
	
}
