/*
 * Holds a pet's text_nome_pet, photo and cover URLs, codigo_validador, the proprietario name,
 * phone and address strings, genero, a pet_localizado int and a description as one JAXB root
 * element that can also go through Java serialization. It is filled either by the ten-argument
 * constructor or field by field through the setters. The matching getters return each value
 * unchanged, and JAXB's default access binds those public pairs as the XML elements. No accessor
 * validates or converts what it stores.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BuscarPet implements Serializable{
	
	/**
	 * Fixed at 1, so Java serialization treats later builds as compatible: fields added afterwards
	 * load at their defaults instead of failing the read.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Strings start empty rather than null, so an instance built with the no-argument constructor
	 * marshals these as empty elements instead of leaving them out; the ten-argument constructor
	 * overwrites them and can put null back.
	 */
	private String text_nome_pet  = "";
	private String url_foto = "";
	private String url_capa = "";
	private String codigo_validador = "";
	private String text_nome_proprietario = "";
	private String text_fone = "";
	private String text_endereco = "";
	private String genero = "";
	/**
	 * An int has no null, so this is 0 until set and JAXB always writes a value for it.
	 */
	private int pet_localizado;
	private String text_descricao = "";
	
	
	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public BuscarPet(){};

	/**
	 * Assigns each argument straight to its field in declared order, with no null or format
	 * checks; eight of the ten are Strings, so two swapped at a call site still compile.
	 */
	public BuscarPet(
			String text_nome_pet,
			String url_foto,
			String url_capa,
			String codigo_validador,
			String text_nome_proprietario,
			String text_fone,
			String text_endereco,
			String genero,
			int pet_localizado,
			String text_descricao
			) {
		super();
		this.text_nome_pet = text_nome_pet;
		this.url_foto = url_foto;
		this.url_capa = url_capa;
		this.codigo_validador = codigo_validador;
		this.text_nome_proprietario = text_nome_proprietario;
		this.text_fone = text_fone;
		this.text_endereco = text_endereco;
		this.genero = genero;
		this.pet_localizado = pet_localizado;
		this.text_descricao = text_descricao;
	}
	
	public String getText_descricao() {
		return text_descricao;
	}

	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}

	
	public String getText_nome_pet() {
		return text_nome_pet;
	}
	public void setText_nome_pet(String text_nome_pet) {
		this.text_nome_pet = text_nome_pet;
	}
	public String getUrl_foto() {
		return url_foto;
	}
	public void setUrl_foto(String url_foto) {
		this.url_foto = url_foto;
	}
	public String getUrl_capa() {
		return url_capa;
	}
	public void setUrl_capa(String url_capa) {
		this.url_capa = url_capa;
	}
	public String getCodigo_validador() {
		return codigo_validador;
	}
	public void setCodigo_validador(String codigo_validador) {
		this.codigo_validador = codigo_validador;
	}
	public String getText_nome_proprietario() {
		return text_nome_proprietario;
	}
	public void setText_nome_proprietario(String text_nome_proprietario) {
		this.text_nome_proprietario = text_nome_proprietario;
	}
	public String getText_fone() {
		return text_fone;
	}
	public void setText_fone(String text_fone) {
		this.text_fone = text_fone;
	}
	public String getText_endereco() {
		return text_endereco;
	}
	public void setText_endereco(String text_endereco) {
		this.text_endereco = text_endereco;
	}
	public String getGenero() {
		return genero;
	}
	public void setGenero(String genero) {
		this.genero = genero;
	}
	public int getPet_localizado() {
		return pet_localizado;
	}
	public void setPet_localizado(int pet_localizado) {
		this.pet_localizado = pet_localizado;
	}


	
}
