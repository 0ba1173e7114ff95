/*
 * Checks the user endpoints: POST usuario answers a numeric key, GET usuario/{token} and
 * login/{email} find the user, and unknown ones answer 204 with no body. PUT usuario/{token}
 * replaces the whole profile, token included, and a repeated e-mail is refused with the database's
 * constraint message.
 */
package br.com.pelbevik.meupet.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.pelbevik.meupet.Usuario;

import javax.ws.rs.client.Entity;

import org.junit.Test;

/**
 * Register a user, log in by e-mail, read and update one's profile.
 */
public class UsuarioTest extends ServidorTeste {

	@Test
	public void registraUsuarioELeOPerfilPeloToken() {
		Usuario u = novoUsuario();
		String chave = post("usuario", u);
		assertTrue(chave, chave.matches("\\d+"));
		Usuario lido = get("usuario/" + u.getToken_gcm(), Usuario.class);
		// The posted bean had no key, while the one read back does, so the key is set before
		// comparing the two.
		u.setPk_usuario(Integer.parseInt(chave));
		assertEquals(u, lido);
		assertEquals("Rua das Flores, 10", lido.getText_endereco());
		assertEquals("Porto Alegre", lido.getText_cidade());
		assertEquals("RS", lido.getText_uf());
		assertEquals(204, alvo.path("usuario/token-desconhecido-" + unico()).request().get().getStatus());
	}

	@Test
	public void loginPorEmailDevolveOToken() {
		Usuario u = novoUsuario();
		post("usuario", u);
		assertEquals(u.getToken_gcm(), get("login/" + u.getText_email(), String.class));
		assertEquals(204, alvo.path("login/ninguem-" + unico() + "@meupet.test").request().get().getStatus());
	}

	@Test
	public void atualizaOPerfilComNovoToken() {
		String token = registrarUsuario();
		Usuario u = novoUsuario();
		u.setText_nome("Beatriz");
		u.setText_cidade("Pelotas");
		assertEquals("1", put("usuario/" + token, u));
		// The update moved the user to the new token from novoUsuario, so the old token is
		// expected to find nobody.
		assertEquals(204, alvo.path("usuario/" + token).request().get().getStatus());
		Usuario lido = get("usuario/" + u.getToken_gcm(), Usuario.class);
		assertEquals("Beatriz", lido.getText_nome());
		assertEquals("Pelotas", lido.getText_cidade());
		assertEquals(u.getText_email(), lido.getText_email());
	}

	@Test
	public void emailRepetidoFalhaComAMensagemDoBanco() {
		Usuario u = novoUsuario();
		post("usuario", u);
		// Only the token changes, so the e-mail repeats and the insert is expected to break its
		// unique key.
		u.setToken_gcm("token-" + unico());
		assertErro(alvo.path("usuario").request().post(Entity.xml(u)), "usuario_text_email_key");
	}

}
