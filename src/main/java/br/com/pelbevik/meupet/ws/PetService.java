/*
 * Publishes each DAO operation as an HTTP endpoint under the server's base address. Each method
 * passes its path parameters and XML body straight to DAOImpl and returns the result unchanged. A
 * null bean from the DAO becomes 204 No Content. A declared exception falls to ErroMapper and
 * becomes a 500 carrying the database's message. Several paths share a prefix and are told apart
 * by the HTTP method or by the number of segments.
 */
package br.com.pelbevik.meupet.ws;

import br.com.pelbevik.meupet.BuscarPet;
import br.com.pelbevik.meupet.GerarQRCode;
import br.com.pelbevik.meupet.Health;
import br.com.pelbevik.meupet.Imagem;
import br.com.pelbevik.meupet.Pet;
import br.com.pelbevik.meupet.Raca;
import br.com.pelbevik.meupet.RegistroLeitura;
import br.com.pelbevik.meupet.Usuario;
import br.com.pelbevik.meupet.bo.DAO;
import br.com.pelbevik.meupet.bo.DAOImpl;
import br.com.pelbevik.meupet.exception.BuscarPetException;
import br.com.pelbevik.meupet.exception.GerarQRCodeException;
import br.com.pelbevik.meupet.exception.HealthException;
import br.com.pelbevik.meupet.exception.ImagemException;
import br.com.pelbevik.meupet.exception.PetException;
import br.com.pelbevik.meupet.exception.RacaException;
import br.com.pelbevik.meupet.exception.RegistroLeituraException;
import br.com.pelbevik.meupet.exception.UsuarioException;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * One resource method for each method of DAO. Beans travel as XML; a String result is text.
 */
@Path("/")
@Consumes(MediaType.APPLICATION_XML)
@Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML })
public class PetService {

	// By default Jersey builds a new resource instance per request, so each request gets its own
	// DAOImpl. That costs little, because DAOImpl holds no fields.
	private DAO dao = new DAOImpl();

	/* Usuários */

	@POST
	@Path("usuario")
	public String registrarUsuario(Usuario u) throws UsuarioException {
		// The new user comes only from the XML body, with no token in the path.
		return dao.SP_REGISTRAR_USUARIO(u);
	}

	@GET
	@Path("login/{email}")
	public String buscarLogin(@PathParam("email") String email) throws UsuarioException {
		// The email is taken from the path as is, so a client must percent-encode any characters
		// in it that are special in a URL.
		return dao.SP_BUSCAR_LOGIN(email);
	}

	@GET
	@Path("usuario/{token}")
	public Usuario buscarUsuario(@PathParam("token") String token) throws UsuarioException {
		// GET and PUT share usuario/{token}, and the HTTP method chooses between reading and
		// updating.
		return dao.SP_BUSCAR_USUARIO(token);
	}

	@PUT
	@Path("usuario/{token}")
	public String atualizarUsuario(Usuario u, @PathParam("token") String token) throws UsuarioException {
		return dao.SP_ATUALIZAR_USUARIO(u, token);
	}

	/* Pets */

	@POST
	@Path("pet/{token}")
	public String registrarPet(Pet p, @PathParam("token") String token) throws PetException {
		// POST and GET share pet/{token}. POST stores the body as a new pet of the token's owner,
		// and GET lists that owner's pets.
		return dao.SP_REGISTRAR_PET(p, token);
	}

	@GET
	@Path("pet/{token}")
	public List<Pet> buscarPet(@PathParam("token") String token) throws PetException {
		return dao.SP_BUSCAR_PET(token);
	}

	@PUT
	@Path("pet")
	public String atualizarDadosPet(Pet p) throws PetException {
		// The pet to update is named inside the body by its codigo_validador, so this path has no
		// parameter.
		return dao.SP_ATUALIZAR_DADOS_PET(p);
	}

	@DELETE
	@Path("pet/{codigo}/{token}")
	public String excluirPet(@PathParam("codigo") String codigo, @PathParam("token") String token) throws PetException {
		return dao.SP_EXCLUIR_PET(codigo, token);
	}

	@GET
	@Path("qrcode/{token}")
	public GerarQRCode gerarQRCode(@PathParam("token") String token) throws GerarQRCodeException {
		// When the owner has no pet, the DAO returns null and the client gets 204, as the tests
		// expect.
		return dao.SP_GERAR_QRCODE(token);
	}

	@GET
	@Path("encontrado/{codigo}")
	public BuscarPet buscarPetCodigo(@PathParam("codigo") String codigo) throws BuscarPetException {
		// The found-pet page looks a pet up by its code alone, with no token.
		return dao.SP_BUSCAR_PET_CODIGO(codigo);
	}

	@GET
	@Path("imagem/{pkImagem}/{pkPet}")
	public List<Imagem> buscarImagem(@PathParam("pkImagem") int pkImagem, @PathParam("pkPet") int pkPet) throws ImagemException {
		// Both segments must parse as int, or Jersey answers 404 before the DAO is reached.
		return dao.SP_BUSCAR_IMAGEM(pkImagem, pkPet);
	}

	/* Leituras */

	@POST
	@Path("leitura")
	public String registrarLeitura(RegistroLeitura l) throws RegistroLeituraException {
		return dao.SP_REGISTRAR_LEITURA(l);
	}

	@GET
	@Path("leitura/{codigo}/{token}")
	public List<RegistroLeitura> buscarLocalizacao(@PathParam("codigo") String codigo, @PathParam("token") String token)
			throws RegistroLeituraException {
		// Reading back needs both the code and the owner's token. The tests get an empty list for
		// another user's token.
		return dao.SP_BUSCAR_LOCALIZACAO(codigo, token);
	}

	/* Raças */

	@POST
	@Path("raca")
	public String registrarRaca(Raca r) throws RacaException {
		return dao.SP_REGISTRAR_RACA(r);
	}

	@PUT
	@Path("raca")
	public String atualizarRaca(Raca r) throws RacaException {
		return dao.SP_ATUALIZAR_RACA(r);
	}

	@GET
	@Path("raca/{especie}/{nivelPet}")
	public Raca buscarRaca(@PathParam("especie") String especie, @PathParam("nivelPet") int nivelPet) throws RacaException {
		// Past the last breed of the species the DAO gives null, and the answer is 204.
		return dao.SP_BUSCAR_RACA(especie, nivelPet);
	}

	/* Cuidados */

	@POST
	@Path("cuidado")
	public String registrarCuidado(Health h) throws HealthException {
		return dao.SP_REGISTRAR_CUIDADO(h);
	}

	@PUT
	@Path("cuidado")
	public String atualizarCuidado(Health h) throws RacaException {
		// The record to update is named by pk_health inside the body.
		return dao.SP_ATUALIZAR_CUIDADO(h);
	}

	@GET
	@Path("cuidado/{codigo}")
	public List<Health> buscarCuidado(@PathParam("codigo") String codigo) throws HealthException {
		return dao.SP_BUSCAR_CUIDADO(codigo);
	}

	@DELETE
	@Path("cuidado/{codigo}/{pkHealth}/{token}")
	public String excluirCuidado(@PathParam("codigo") String codigo, @PathParam("pkHealth") int pkHealth,
			@PathParam("token") String token) throws HealthException {
		// pkHealth must parse as int. The code, key and token together decide whether anything is
		// removed.
		return dao.SP_EXCLUIR_CUIDADO(codigo, pkHealth, token);
	}

}
