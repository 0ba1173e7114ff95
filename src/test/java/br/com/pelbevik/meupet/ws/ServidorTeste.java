package br.com.pelbevik.meupet.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.pelbevik.meupet.Pet;
import br.com.pelbevik.meupet.Usuario;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.junit.BeforeClass;

/**
 * Starts Servidor once on a port of the tests' own, and registers data that no earlier run holds.
 */
public abstract class ServidorTeste {

	private static final String URL = "http://localhost:18080/meupet/";
	private static boolean iniciado;
	protected static WebTarget alvo;

	@BeforeClass
	public static void iniciar() {
		if (!iniciado) {
			Servidor.iniciar(URL);
			iniciado = true;
		}
		alvo = ClientBuilder.newClient().target(URL);
	}

	/**
	 * Text that no earlier run used.
	 */
	protected static String unico() {
		return Long.toString(System.nanoTime(), 36);
	}

	protected static String post(String caminho, Object bean) {
		return alvo.path(caminho).request().post(Entity.xml(bean), String.class);
	}

	protected static String put(String caminho, Object bean) {
		return alvo.path(caminho).request().put(Entity.xml(bean), String.class);
	}

	protected static String delete(String caminho) {
		return alvo.path(caminho).request().delete(String.class);
	}

	protected static <T> T get(String caminho, Class<T> tipo) {
		return alvo.path(caminho).request().get(tipo);
	}

	/**
	 * Asserts that the call answered 500 with the given text in the database's message.
	 */
	protected static void assertErro(Response r, String mensagem) {
		assertEquals(500, r.getStatus());
		String corpo = r.readEntity(String.class);
		assertTrue(corpo, corpo.contains(mensagem));
	}

	protected static Usuario novoUsuario() {
		String u = unico();
		Usuario usuario = new Usuario();
		usuario.setText_nome("Ana");
		usuario.setText_sobrenome("Lima");
		usuario.setText_fone("51 9999-" + u);
		usuario.setText_email(u + "@meupet.test");
		usuario.setToken_gcm("token-" + u);
		usuario.setText_endereco("Rua das Flores, 10");
		usuario.setText_cidade("Porto Alegre");
		usuario.setText_uf("RS");
		return usuario;
	}

	/**
	 * Registers a new user and returns its token.
	 */
	protected static String registrarUsuario() {
		Usuario u = novoUsuario();
		post("usuario", u);
		return u.getToken_gcm();
	}

	/**
	 * Registers a pet of the family for the token's user and returns its code.
	 */
	protected static String registrarPet(String token, String nome, int familia, String foto) {
		Pet p = new Pet();
		p.setText_nome(nome);
		p.setFk_familia(familia);
		p.setUrl_foto(foto);
		return post("pet/" + token, p);
	}

}
