/*
 * Bundles five strings as a JAXB root element: text_nome_proprietario, text_fone, text_nome_pet,
 * text_raca and codigo_validador. Instances are built through the no-argument constructor and
 * filled through setters.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GerarQRCode implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * All five default to empty strings, so a partly filled instance marshals empty elements
	 * rather than omitting them; a setter given null brings back omission.
	 */
	private String text_nome_proprietario = "";
	private String text_fone =	"";
	private String text_nome_pet =	"";
	private String text_raca = 	"";
	private String codigo_validador =	"";
	
	
	public GerarQRCode(){};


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


	public String getText_nome_pet() {
		return text_nome_pet;
	}


	public void setText_nome_pet(String text_nome_pet) {
		this.text_nome_pet = text_nome_pet;
	}


	public String getText_raca() {
		return text_raca;
	}


	public void setText_raca(String text_raca) {
		this.text_raca = text_raca;
	}


	public String getCodigo_validador() {
		return codigo_validador;
	}


	public void setCodigo_validador(String codigo_validador) {
		this.codigo_validador = codigo_validador;
	}

	


}
