/*
 * Checks the pet endpoints end to end through the ServidorTeste client. It covers registration and
 * listing, rejection of an unknown token, photo history on update, deletion by the owner only, the
 * QR code data and the found-pet page. Each test creates its own user and pets and asserts only on
 * what the service hands back for them.
 */
package br.com.pelbevik.meupet.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.pelbevik.meupet.BuscarPet;
import br.com.pelbevik.meupet.GerarQRCode;
import br.com.pelbevik.meupet.Imagem;
import br.com.pelbevik.meupet.Pet;

import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;

import org.junit.Test;

/**
 * Register, list, update and delete pets, the QR code data, the found-pet page and
 * the pet's images.
 */
public class PetTest extends ServidorTeste {

	/**
	 * GenericType keeps the list's element type for the XML reader.
	 */
	private static List<Pet> pets(String token) {
		return alvo.path("pet/" + token).request().get(new GenericType<List<Pet>>() {});
	}

	private static List<Imagem> imagens(int pkImagem, int pkPet) {
		return alvo.path("imagem/" + pkImagem + "/" + pkPet).request().get(new GenericType<List<Imagem>>() {});
	}

	@Test
	public void registraEListaOsPetsDoUsuario() {
		String token = registrarUsuario();
		String mimi = registrarPet(token, "Mimi", 2, "");
		String rex = registrarPet(token, "Rex", 1, "");
		// The registration result is the pet's code, eight characters long.
		assertEquals(8, mimi.length());
		List<Pet> pets = pets(token);
		assertEquals(2, pets.size());
		// Pets come back in registration order, with fk_familia filled in.
		assertEquals("Mimi", pets.get(0).getText_nome());
		assertEquals(mimi, pets.get(0).getCodigo_validador());
		assertEquals(2, pets.get(0).getFk_familia());
		assertEquals(rex, pets.get(1).getCodigo_validador());
	}

	@Test
	public void petComTokenDesconhecidoFalha() {
		Pet p = new Pet();
		p.setFk_familia(1);
		// The database rejects a pet whose token matches no user, and its message names
		// fk_usuario.
		assertErro(alvo.path("pet/token-desconhecido-" + unico()).request().post(Entity.xml(p)), "fk_usuario");
	}

	@Test
	public void novaFotoDesativaAAnterior() {
		String token = registrarUsuario();
		String codigo = registrarPet(token, "Mimi", 2, "mimi1.jpg");
		Pet p = pets(token).get(0);
		p.setText_nome("Mimosa");
		p.setUrl_foto("mimi2.jpg");
		assertEquals("1", put("pet", p));
		Pet lido = pets(token).get(0);
		assertEquals("Mimosa", lido.getText_nome());
		assertEquals(codigo, lido.getCodigo_validador());

		// Changing url_foto on update adds an image record instead of overwriting the old one.
		List<Imagem> imagens = imagens(0, p.getPk_pet());
		assertEquals(2, imagens.size());
		assertEquals("mimi1.jpg", imagens.get(0).getUrl_imagem());
		// The earlier photo is kept but marked inactive with img_ativo 0, while the new one is
		// active.
		assertEquals(0, imagens.get(0).getImg_ativo());
		assertEquals("mimi2.jpg", imagens.get(1).getUrl_imagem());
		assertEquals(1, imagens.get(1).getImg_ativo());
		assertEquals(1, imagens.get(1).getFk_tipo_imagem());

		// Putting the same pet again with an unchanged photo adds no third image.
		put("pet", p);
		int pkImagem = imagens.get(1).getPk_imagem();
		assertEquals(2, imagens(0, p.getPk_pet()).size());
		// pkImagem 0 lists every image of the pet, while a real key returns only that image.
		assertEquals("mimi2.jpg", imagens(pkImagem, p.getPk_pet()).get(0).getUrl_imagem());
		assertEquals(1, imagens(pkImagem, p.getPk_pet()).size());
	}

	@Test
	public void excluiSoPeloTokenDoDono() {
		String token = registrarUsuario();
		String mimi = registrarPet(token, "Mimi", 2, "mimi.jpg");
		String rex = registrarPet(token, "Rex", 1, "");
		// Another user's token removes nothing and returns "0".
		assertEquals("0", delete("pet/" + mimi + "/" + registrarUsuario()));
		assertEquals("1", delete("pet/" + mimi + "/" + token));
		List<Pet> pets = pets(token);
		assertEquals(1, pets.size());
		assertEquals(rex, pets.get(0).getCodigo_validador());
	}

	@Test
	public void qrCodeDoUltimoPetRegistrado() {
		String token = registrarUsuario();
		// With no pet registered yet, the DAO returns null and the service answers 204.
		assertEquals(204, alvo.path("qrcode/" + token).request().get().getStatus());
		registrarPet(token, "Mimi", 2, "");
		String rex = registrarPet(token, "Rex", 1, "");
		GerarQRCode q = get("qrcode/" + token, GerarQRCode.class);
		// The QR data is for the pet registered last. Rex, registered with family 1, reports
		// Cachorro as text_raca.
		assertEquals(rex, q.getCodigo_validador());
		assertEquals("Rex", q.getText_nome_pet());
		assertEquals("Cachorro", q.getText_raca());
		assertEquals("Ana Lima", q.getText_nome_proprietario());
		assertTrue(q.getText_fone().startsWith("51 9999-"));
	}

	@Test
	public void paginaDoPetEncontrado() {
		String codigo = registrarPet(registrarUsuario(), "Mimi", 2, "mimi.jpg");
		BuscarPet b = get("encontrado/" + codigo, BuscarPet.class);
		assertEquals("Mimi", b.getText_nome_pet());
		assertEquals("mimi.jpg", b.getUrl_foto());
		assertEquals(codigo, b.getCodigo_validador());
		assertEquals("Ana Lima", b.getText_nome_proprietario());
		assertEquals("Rua das Flores, 10, Porto Alegre - RS", b.getText_endereco());
		// A code that matches no pet gives 204, not an error.
		assertEquals(204, alvo.path("encontrado/nenhum").request().get().getStatus());
	}

}
