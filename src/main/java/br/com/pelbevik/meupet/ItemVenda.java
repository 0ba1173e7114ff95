/*
 * Holds one line linked to a checkout as a JAXB root element: checkout and produto keys, a
 * quantity, a total, and produto name and description texts, using the implicit no-argument
 * constructor.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ItemVenda implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int fk_checkout;
	private int fk_produto;
	/**
	 * qtd and valor_total are independent, since neither setter derives the other; a total of 30.0
	 * stays 30.0 when qtd changes from 3 to 4.
	 */
	private int qtd;
	private double valor_total;
	private String text_produto = "";
	private String text_descricao = "";
	
	
	
	public String getText_descricao() {
		return text_descricao;
	}
	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}
	
	public int getFk_checkout() {
		return fk_checkout;
	}
	public void setFk_checkout(int fk_checkout) {
		this.fk_checkout = fk_checkout;
	}
	public int getFk_produto() {
		return fk_produto;
	}
	public void setFk_produto(int fk_produto) {
		this.fk_produto = fk_produto;
	}
	public int getQtd() {
		return qtd;
	}
	public void setQtd(int qtd) {
		this.qtd = qtd;
	}
	public double getValor_total() {
		return valor_total;
	}
	public void setValor_total(double valor_total) {
		this.valor_total = valor_total;
	}
	public String getText_produto() {
		return text_produto;
	}
	public void setText_produto(String text_produto) {
		this.text_produto = text_produto;
	}
	
	

}
