/*
 * Records an image as a JAXB root element: its key, a tipo_imagem key, a URL and an int img_ativo
 * flag, all set through setters on the implicit no-argument constructor.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Imagem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int pk_imagem ;
	private int fk_tipo_imagem;
	/**
	 * Unlike most string fields in this package it has no empty default, so it is null until set
	 * and JAXB then leaves the element out.
	 */
	private String url_imagem;
	private int img_ativo;
	
	
	
	public int getPk_imagem() {
		return pk_imagem;
	}
	public void setPk_imagem(int pk_imagem) {
		this.pk_imagem = pk_imagem;
	}
	public int getFk_tipo_imagem() {
		return fk_tipo_imagem;
	}
	public void setFk_tipo_imagem(int fk_tipo_imagem) {
		this.fk_tipo_imagem = fk_tipo_imagem;
	}
	public String getUrl_imagem() {
		return url_imagem;
	}
	public void setUrl_imagem(String url_imagem) {
		this.url_imagem = url_imagem;
	}
	public int getImg_ativo() {
		return img_ativo;
	}
	public void setImg_ativo(int img_ativo) {
		this.img_ativo = img_ativo;
	}
	


}
