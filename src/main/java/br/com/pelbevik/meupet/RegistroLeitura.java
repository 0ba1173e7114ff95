/*
 * Carries a codigo_validador string, a data_registro string and a latitude and longitude pair as a
 * JAXB root element. It is built either empty or from all four values at once, and is read and
 * changed through plain getters and setters.
 */
package br.com.pelbevik.meupet;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RegistroLeitura implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String codigo_validador = "";
	private String data_registro = "";
	/**
	 * Doubles default to 0.0, so an instance from the no-argument constructor reads as latitude 0
	 * and longitude 0 rather than as missing. The setters and constructor store any double, with
	 * no limit to the ±90 and ±180 ranges.
	 */
	private double latitude;
	private double longitude;
	
	public RegistroLeitura(){};
	
	/**
	 * Assigns all four fields directly, with no parsing of data_registro and no checks.
	 */
	public RegistroLeitura(
			String codigo_validador,
			String data_registro,
			double latitude,
			double longitude){
		
		this.codigo_validador = codigo_validador;
		this.data_registro = data_registro;
		this.latitude = latitude;
		this.longitude = longitude;
		
	}
	
	
	public String getCodigo_validador() {
		return codigo_validador;
	}
	public void setCodigo_validador(String codigo_validador) {
		this.codigo_validador = codigo_validador;
	}
	public String getData_registro() {
		return data_registro;
	}
	public void setData_registro(String data_registro) {
		this.data_registro = data_registro;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	

}
