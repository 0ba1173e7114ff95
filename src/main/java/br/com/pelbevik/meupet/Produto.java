/*
 * Describes one produto as a JAXB root element: key, name, description, tamanho and cor texts,
 * unit cost, a stock count, a codigo_produto, three photo URLs and a sale value. It has only the
 * implicit no-argument constructor. Each field has a public getter and setter that store and
 * return the value unchanged.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Produto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields are package-private rather than private, so classes in br.com.pelbevik.meupet can
	 * change them without going through the setters. JAXB's default access binds only the public
	 * accessor pairs, so the XML names come from those.
	 */
	int pk_produto;
	String text_produto = "";
	String text_descricao = "";
	String text_tamanho = "";
	String text_cor = "";
	/**
	 * custo_unitario and valor_venda are separate doubles that nothing here relates, so each must
	 * be set on its own.
	 */
	double custo_unitario;
	/**
	 * A plain int with no lower bound, so any count passed to the setter, negative included, is
	 * stored as is.
	 */
	int qtd_estoque;
	String codigo_produto = "";
	/**
	 * Three fixed slots rather than a list; an unused slot keeps its empty default and marshals as
	 * an empty element.
	 */
	String url_foto1 = "";
	String url_foto2 = "";
	String url_foto3 = "";
	double valor_venda;
	
	public int getPk_produto() {
		return pk_produto;
	}
	public void setPk_produto(int pk_produto) {
		this.pk_produto = pk_produto;
	}
	public String getText_produto() {
		return text_produto;
	}
	public void setText_produto(String text_produto) {
		this.text_produto = text_produto;
	}
	public String getText_descricao() {
		return text_descricao;
	}
	public void setText_descricao(String text_descricao) {
		this.text_descricao = text_descricao;
	}
	public String getText_tamanho() {
		return text_tamanho;
	}
	public void setText_tamanho(String text_tamanho) {
		this.text_tamanho = text_tamanho;
	}
	public String getText_cor() {
		return text_cor;
	}
	public void setText_cor(String text_cor) {
		this.text_cor = text_cor;
	}
	public double getCusto_unitario() {
		return custo_unitario;
	}
	public void setCusto_unitario(double custo_unitario) {
		this.custo_unitario = custo_unitario;
	}
	public int getQtd_estoque() {
		return qtd_estoque;
	}
	public void setQtd_estoque(int qtd_estoque) {
		this.qtd_estoque = qtd_estoque;
	}
	public String getCodigo_produto() {
		return codigo_produto;
	}
	public void setCodigo_produto(String codigo_produto) {
		this.codigo_produto = codigo_produto;
	}
	public String getUrl_foto1() {
		return url_foto1;
	}
	public void setUrl_foto1(String url_foto1) {
		this.url_foto1 = url_foto1;
	}
	public String getUrl_foto2() {
		return url_foto2;
	}
	public void setUrl_foto2(String url_foto2) {
		this.url_foto2 = url_foto2;
	}
	public String getUrl_foto3() {
		return url_foto3;
	}
	public void setUrl_foto3(String url_foto3) {
		this.url_foto3 = url_foto3;
	}
	public double getValor_venda() {
		return valor_venda;
	}
	public void setValor_venda(double valor_venda) {
		this.valor_venda = valor_venda;
	}
	
	
	
	

}
