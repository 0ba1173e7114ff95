/*
 * Holds a pk_raca key, a fk_familia key and descriptive values (descricao, porte, origem,
 * peso_medio, expec_vida, temperamento, doencas_comuns and url_imagem) as a JAXB root element.
 * Instances come from the no-argument constructor or from a nine-argument constructor that fills
 * every field except url_imagem.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement 
public class Raca implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	private int pk_raca;
	private String text_descricao = "";
	private String text_porte = "";
	/**
	 * A plain int key; this class never looks it up or checks it against a Familia.
	 */
	private int fk_familia;
	private String text_origem = "";
	/**
	 * A String rather than a number, and the only field here without an empty default, so it is
	 * null after the no-argument constructor and left out of the XML until set.
	 */
	private String peso_medio;
	private String text_expec_vida = "";
	private String text_temperamento = "";
	private String text_doencas_comuns = "";
	/**
	 * Not a constructor parameter, so an instance built with the nine-argument constructor keeps
	 * this empty default until setUrl_imagem is called.
	 */
	private String url_imagem = "";
	
	public Raca(){};
	
	
	/**
	 * Assigns nine arguments in field order, and seven of them are Strings, so a swapped pair at a
	 * call site still compiles. Any null passed replaces the empty default.
	 */
	public Raca(int pk_raca, String text_descricao, String text_porte,
			int fk_familia, String text_origem, String peso_medio,
			String text_expec_vida, String text_temperamento,
			String text_doencas_comuns) {
		super();
		this.pk_raca = pk_raca;
		this.text_descricao = text_descricao;
		this.text_porte = text_porte;
		this.fk_familia = fk_familia;
		this.text_origem = text_origem;
		this.peso_medio = peso_medio;
		this.text_expec_vida = text_expec_vida;
		this.text_temperamento = text_temperamento;
		this.text_doencas_comuns = text_doencas_comuns;
	}
	
	


	public String getUrl_imagem() {
		return url_imagem;
	}


	public void setUrl_imagem(String url_imagem) {
		this.url_imagem = url_imagem;
	}


	public int getPk_raca() {
		return pk_raca;
	}

	public void setPk_raca(int pk_raca) {
		this.pk_raca = pk_raca;
	}


	public String getText_descricao() {
		return text_descricao;
	}


	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}


	public String getText_porte() {
		return text_porte;
	}


	public void setText_porte(String text_porte) {
		this.text_porte = text_porte;
	}


	public int getFk_familia() {
		return fk_familia;
	}


	public void setFk_familia(int fk_familia) {
		this.fk_familia = fk_familia;
	}


	public String getText_origem() {
		return text_origem;
	}


	public void setText_origem(String text_origem) {
		this.text_origem = text_origem;
	}


	public String getPeso_medio() {
		return peso_medio;
	}


	public void setPeso_medio(String peso_medio) {
		this.peso_medio = peso_medio;
	}


	public String getText_expec_vida() {
		return text_expec_vida;
	}


	public void setText_expec_vida(String text_expec_vida) {
		this.text_expec_vida = text_expec_vida;
	}


	public String getText_temperamento() {
		return text_temperamento;
	}


	public void setText_temperamento(String text_temperamento) {
		this.text_temperamento = text_temperamento;
	}


	public String getText_doencas_comuns() {
		return text_doencas_comuns;
	}


	public void setText_doencas_comuns(String text_doencas_comuns) {
		this.text_doencas_comuns = text_doencas_comuns;
	}
	


}
