/*
 * Describes one entry linked to a pet through the fk_pet key, as a JAXB root element with its own
 * pk_health key. It holds cuidado and description texts, application and reapplication date
 * strings, notes and a codigo_validador string. It is created with the no-argument constructor and
 * filled through setters.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Health implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int pk_health;
	/**
	 * A plain int that stays 0 until setFk_pet is called; nothing here checks it against
	 * codigo_validador.
	 */
	private int fk_pet;
	private String text_cuidado = "";
	private String text_descricao = "";
	/**
	 * Both dates are stored as unparsed strings, so nothing here orders data_aplicacao before
	 * data_reaplicacao.
	 */
	private String data_aplicacao = "";
	private String data_reaplicacao = "";
	private String text_obs = "";	
	private String codigo_validador = "";
	
	
	
	public String getCodigo_validador() {
		return codigo_validador;
	}

	public void setCodigo_validador(String codigo_validador) {
		this.codigo_validador = codigo_validador;
	}

	/* Construtures */
	
	public Health(){};
	
	/* Getters e Setters */
	
	public int getPk_health() {
		return pk_health;
	}

	public void setPk_health(int pk_health) {
		this.pk_health = pk_health;
	}

	public int getFk_pet() {
		return fk_pet;
	}

	public void setFk_pet(int fk_pet) {
		this.fk_pet = fk_pet;
	}

	public String getText_cuidado() {
		return text_cuidado;
	}

	public void setText_cuidado(String text_cuidado) {
		this.text_cuidado = text_cuidado;
	}

	public String getText_descricao() {
		return text_descricao;
	}

	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}

	public String getData_aplicacao() {
		return data_aplicacao;
	}

	public void setData_aplicacao(String data_aplicacao) {
		this.data_aplicacao = data_aplicacao;
	}

	public String getData_reaplicacao() {
		return data_reaplicacao;
	}

	public void setData_reaplicacao(String data_reaplicacao) {
		this.data_reaplicacao = data_reaplicacao;
	}

	public String getText_obs() {
		return text_obs;
	}

	public void setText_obs(String text_obs) {
		this.text_obs = text_obs;
	}

	
	
}
