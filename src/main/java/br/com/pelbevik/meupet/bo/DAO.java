/*
 * Declares the data-access contract for Pet, Usuario, Raca, Health, Imagem, RegistroLeitura,
 * BuscarPet and GerarQRCode. Its methods are grouped by the name prefixes BUSCAR, REGISTRAR,
 * ATUALIZAR, EXCLUIR and GERAR. Each method declares a checked exception from the exception
 * package, so callers must catch or rethrow it. Write-style methods return a String whose content
 * the implementing class defines, while lookups return a single object or a List. Many methods
 * take a token string alongside their data, and its meaning rests with the implementation.
 */
package br.com.pelbevik.meupet.bo;

import br.com.pelbevik.meupet.BuscarPet;
import br.com.pelbevik.meupet.GerarQRCode;
import br.com.pelbevik.meupet.Health;
import br.com.pelbevik.meupet.Imagem;
import br.com.pelbevik.meupet.Pet;
import br.com.pelbevik.meupet.Raca;
import br.com.pelbevik.meupet.RegistroLeitura;
import br.com.pelbevik.meupet.Usuario;
import br.com.pelbevik.meupet.exception.BuscarPetException;
import br.com.pelbevik.meupet.exception.GerarQRCodeException;
import br.com.pelbevik.meupet.exception.HealthException;
import br.com.pelbevik.meupet.exception.ImagemException;
import br.com.pelbevik.meupet.exception.PetException;
import br.com.pelbevik.meupet.exception.RacaException;
import br.com.pelbevik.meupet.exception.RegistroLeituraException;
import br.com.pelbevik.meupet.exception.UsuarioException;

import java.util.List;

public interface DAO {
	
	/**
	 * Needs both the codigo and the token, unlike SP_BUSCAR_CUIDADO, which takes only a codigo.
	 */
	public List<RegistroLeitura> SP_BUSCAR_LOCALIZACAO(String codigo, String token) throws RegistroLeituraException;
	public String SP_BUSCAR_LOGIN(String email) throws UsuarioException;
	public List<Pet> SP_BUSCAR_PET(String token) throws PetException;
	public BuscarPet SP_BUSCAR_PET_CODIGO(String codigo) throws BuscarPetException;
	public Raca SP_BUSCAR_RACA(String espécie, int nivelPet) throws RacaException;
	public Usuario SP_BUSCAR_USUARIO(String token) throws UsuarioException;
	public List<Health> SP_BUSCAR_CUIDADO(String codigo) throws HealthException;
	/**
	 * Both keys are ints, unlike the String codigo most other lookups take.
	 */
	public List<Imagem> SP_BUSCAR_IMAGEM(int pkImagem, int pkPet) throws ImagemException;
	public String SP_REGISTRAR_CUIDADO(Health h) throws HealthException;
	public String SP_REGISTRAR_LEITURA(RegistroLeitura l) throws RegistroLeituraException;	
	public String SP_REGISTRAR_PET(Pet p, String token) throws PetException;
	public String SP_REGISTRAR_RACA(Raca raca) throws RacaException;
	public String SP_REGISTRAR_USUARIO(Usuario usuario) throws UsuarioException;
	public GerarQRCode SP_GERAR_QRCODE(String token) throws GerarQRCodeException;
	public String SP_ATUALIZAR_DADOS_PET(Pet p) throws PetException;
	public String SP_ATUALIZAR_USUARIO(Usuario u, String token) throws UsuarioException;
	public String SP_ATUALIZAR_RACA(Raca raca) throws RacaException;
	public String SP_ATUALIZAR_CUIDADO(Health h) throws RacaException;
	public String SP_EXCLUIR_PET(String codigo, String token) throws PetException;
	/**
	 * Combines a String codigo, an int Health key and the token in one delete.
	 */
	public String SP_EXCLUIR_CUIDADO(String codigo, int pk_Health, String token) throws HealthException;
	
}
