/*
 * Holds one user's profile (pk_usuario, name, surname, phone, email, fb_id, token_gcm and address
 * fields) as a mutable bean. @XmlRootElement lets JAXB bind it to XML, and Serializable lets Java
 * serialization write it. String fields start as empty strings, so an object built with the
 * no-argument constructor returns no nulls until a setter or the full constructor stores one.
 * equals and hashCode use the id and six of the strings, but not text_endereco, text_cidade or
 * text_uf.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Usuario implements Serializable{

	/**
	 * Fixed at 1L, so streams stay readable after fields change; fields absent from an older
	 * stream come back null, not "", because field initializers don't run during deserialization.
	 */
	private static final long serialVersionUID = 1L;

	// atributos da classe
	private int pk_usuario;
	/**
	 * The "" defaults apply only to objects built with a constructor, not to deserialized ones.
	 */
	private String text_nome = "";
	private String text_sobrenome = "";
	private String text_fone = "";
	private String text_email = "";	
	private String fb_id = "";
	private String token_gcm = "";
	private String text_endereco ="";
	private String text_cidade ="";
	private String text_uf ="";
	
	
	// construtor padrao 
	public Usuario() { }

	/**
	 * Copies each argument straight into its field without checks, so a null passed here replaces
	 * the "" default; equals and hashCode tolerate that.
	 */
	public Usuario(int pk_usuario, String text_nome, String text_sobrenome,
			int cep, String text_fone, String text_email, String fb_id,
			String google_id, String token_gcm, String data_nascimento, String text_endereco, String text_cidade,
			String text_uf) {
		
		super();
		this.pk_usuario = pk_usuario;
		this.text_nome = text_nome;
		this.text_sobrenome = text_sobrenome;
		this.text_fone = text_fone;
		this.text_email = text_email;
		this.fb_id = fb_id;
		this.token_gcm = token_gcm;
		this.text_endereco= text_endereco;
		this.text_cidade = text_cidade;
		this.text_uf = text_uf;
	}
	
	
	public String getText_endereco() {
		return text_endereco;
	}

	public void setText_endereco(String text_endereco) {
		this.text_endereco = text_endereco;
	}

	public String getText_cidade() {
		return text_cidade;
	}

	public void setText_cidade(String text_cidade) {
		this.text_cidade = text_cidade;
	}

	public String getText_uf() {
		return text_uf;
	}

	public void setText_uf(String text_uf) {
		this.text_uf = text_uf;
	}

	// métodos acessores
	public int getPk_usuario() {
		return pk_usuario;
	}
	public void setPk_usuario(int pk_usuario) {
		this.pk_usuario = pk_usuario;
	}
	public String getText_nome() {
		return text_nome;
	}
	public void setText_nome(String text_nome) {
		this.text_nome = text_nome;
	}
	public String getText_sobrenome() {
		return text_sobrenome;
	}
	public void setText_sobrenome(String text_sobrenome) {
		this.text_sobrenome = text_sobrenome;
	}
	public String getText_fone() {
		return text_fone;
	}
	public void setText_fone(String text_fone) {
		this.text_fone = text_fone;
	}
	public String getText_email() {
		return text_email;
	}
	public void setText_email(String text_email) {
		this.text_email = text_email;
	}
	public String getFb_id() {
		return fb_id;
	}
	public void setFb_id(String fb_id) {
		this.fb_id = fb_id;
	}
	public String getToken_gcm() {
		return token_gcm;
	}
	public void setToken_gcm(String token_gcm) {
		this.token_gcm = token_gcm;
	}
	@Override
	public int hashCode() {
		// Folds fb_id, pk_usuario, text_email, text_fone, text_nome, text_sobrenome and token_gcm
		// in that order, with null counting as 0. For fb_id null and pk_usuario 5, the first two
		// steps give 31*1+0=31 and then 31*31+5=966; later products wrap silently in int
		// arithmetic. A field added to equals must be added here too, so that equal users keep
		// equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fb_id == null) ? 0 : fb_id.hashCode());
		result = prime * result + pk_usuario;
		result = prime * result
				+ ((text_email == null) ? 0 : text_email.hashCode());
		result = prime * result
				+ ((text_fone == null) ? 0 : text_fone.hashCode());
		result = prime * result
				+ ((text_nome == null) ? 0 : text_nome.hashCode());
		result = prime * result
				+ ((text_sobrenome == null) ? 0 : text_sobrenome.hashCode());
		result = prime * result
				+ ((token_gcm == null) ? 0 : token_gcm.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match rather than instanceof, so a subclass instance never equals
		// a plain Usuario.
		if (getClass() != obj.getClass())
			return false;
		Usuario other = (Usuario) obj;
		// A null field matches only another null; otherwise String.equals decides. The first
		// mismatch returns false, and the address fields are never compared, so users differing
		// only in address are equal.
		if (fb_id == null) {
			if (other.fb_id != null)
				return false;
		} else if (!fb_id.equals(other.fb_id))
			return false;
		if (pk_usuario != other.pk_usuario)
			return false;
		if (text_email == null) {
			if (other.text_email != null)
				return false;
		} else if (!text_email.equals(other.text_email))
			return false;
		if (text_fone == null) {
			if (other.text_fone != null)
				return false;
		} else if (!text_fone.equals(other.text_fone))
			return false;
		if (text_nome == null) {
			if (other.text_nome != null)
				return false;
		} else if (!text_nome.equals(other.text_nome))
			return false;
		if (text_sobrenome == null) {
			if (other.text_sobrenome != null)
				return false;
		} else if (!text_sobrenome.equals(other.text_sobrenome))
			return false;
		if (token_gcm == null) {
			if (other.token_gcm != null)
				return false;
		} else if (!token_gcm.equals(other.token_gcm))
			return false;
		return true;
	}
	
	
	
}
