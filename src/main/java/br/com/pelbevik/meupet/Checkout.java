/*
 * Holds one checkout as a JAXB root element. It carries the user as both an int key and a fb_id
 * string, a double total, cep and address strings, start and end date strings, and a status kept
 * both as an int and as text. There is no declared constructor, so the implicit no-argument one
 * serves JAXB and callers, and each field is then filled through its setter.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Checkout implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	private int fk_usuario;
	private String fb_id = "";
	/**
	 * A plain double stored and marshalled as given, with no rounding or sign check.
	 */
	private double valor_total;
	private String cep = "";
	private String endereco = "";
	/**
	 * Dates are plain strings, stored and emitted unparsed, so their format is whatever the caller
	 * supplied.
	 */
	private String data_inicio ="";
	private String data_fim = "";
	private String text_status = "";
	/**
	 * status and text_status are separate fields; setting one never updates the other, so callers
	 * keep them in step.
	 */
	private int status;
	/**
	 * Nothing in this class assigns it, so it stays 0 until setPk_checkout is called.
	 */
	private int pk_checkout;
	
	
	public int getPk_checkout() {
		return pk_checkout;
	}

	public void setPk_checkout(int pk_checkout) {
		this.pk_checkout = pk_checkout;
	}

	public String getText_status() {
		return text_status;
	}

	public void setText_status(String text_status) {
		this.text_status = text_status;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getFk_usuario() {
		return fk_usuario;
	}

	public void setFk_usuario(int fk_usuario) {
		this.fk_usuario = fk_usuario;
	}

	public String getFb_id() {
		return fb_id;
	}

	public void setFb_id(String fb_id) {
		this.fb_id = fb_id;
	}

	public double getValor_total() {
		return valor_total;
	}

	public void setValor_total(double valor_total) {
		this.valor_total = valor_total;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getData_inicio() {
		return data_inicio;
	}

	public void setData_inicio(String data_inicio) {
		this.data_inicio = data_inicio;
	}

	public String getData_fim() {
		return data_fim;
	}

	public void setData_fim(String data_fim) {
		this.data_fim = data_fim;
	}

}
