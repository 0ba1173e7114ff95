/*
 * Runs end-to-end checks of readings, breeds and care records against the running service, through
 * the client target and helpers of ServidorTeste. The reading and care tests each register their
 * own user and pets and assert on those. The breed test instead pages through every breed of the
 * species and finds its own entries, by a unique suffix, at the end of the list.
 */
package br.com.pelbevik.meupet.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.pelbevik.meupet.Health;
import br.com.pelbevik.meupet.Raca;
import br.com.pelbevik.meupet.RegistroLeitura;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;

import org.junit.Test;

/**
 * Readings of a pet's tag, breeds and health-care records.
 */
public class LeituraRacaCuidadoTest extends ServidorTeste {

	/**
	 * The anonymous GenericType subclass keeps the List<RegistroLeitura> element type, which
	 * erasure would lose with a plain class literal, so the XML reader knows what to build.
	 */
	private static List<RegistroLeitura> leituras(String codigo, String token) {
		return alvo.path("leitura/" + codigo + "/" + token).request().get(new GenericType<List<RegistroLeitura>>() {});
	}

	private static List<Health> cuidados(String codigo) {
		return alvo.path("cuidado/" + codigo).request().get(new GenericType<List<Health>>() {});
	}

	@Test
	public void leiturasVoltamAoDonoDaMaisNovaParaAMaisVelha() {
		String token = registrarUsuario();
		String codigo = registrarPet(token, "Mimi", 2, "");
		// Two readings of the same pet, the second later in time, so the order of the returned
		// list can be checked.
		post("leitura", new RegistroLeitura(codigo, "2026-12-01 10:00", -31.77, -52.34));
		post("leitura", new RegistroLeitura(codigo, "2026-12-02 18:30", -30.03, -51.23));
		List<RegistroLeitura> lidas = leituras(codigo, token);
		assertEquals(2, lidas.size());
		// The later reading comes first, because the service returns readings newest first.
		assertEquals("2026-12-02 18:30", lidas.get(0).getData_registro());
		assertEquals(-30.03, lidas.get(0).getLatitude(), 0);
		assertEquals(-51.23, lidas.get(0).getLongitude(), 0);
		assertEquals(codigo, lidas.get(0).getCodigo_validador());
		assertEquals("2026-12-01 10:00", lidas.get(1).getData_registro());
		// A different user's token sees none of this pet's readings.
		assertEquals(0, leituras(codigo, registrarUsuario()).size());
		// A code that names no pet fails in the database, and the error text mentions fk_pet.
		Response r = alvo.path("leitura").request().post(Entity.xml(new RegistroLeitura("nenhum", "", 0, 0)));
		assertErro(r, "fk_pet");
	}

	@Test
	public void racasDeUmaFamiliaPorPosicao() {
		String u = unico();
		// The unique suffix keeps these names apart from breeds left by earlier runs.
		for (String nome : new String[] { "Siamês " + u, "Persa " + u, "Sphynx " + u }) {
			// The breeds are stored with fk_familia 2, which the test then reads under the species
			// Gato.
			Raca r = new Raca(0, nome, "pequeno", 2, "", "4 kg", "15 anos", "calmo", "");
			assertTrue(post("raca", r).matches("\\d+"));
		}
		List<Raca> racas = new ArrayList<Raca>();
		Response r;
		// nivelPet is used as a position starting at 0. The loop reads one breed per request until
		// the service stops answering 200.
		while ((r = alvo.path("raca/Gato/" + racas.size()).request().get()).getStatus() == 200) {
			racas.add(r.readEntity(Raca.class));
		}
		// Past the last breed the DAO returns null, which reaches the client as 204.
		assertEquals(204, r.getStatus());
		int n = racas.size();
		// The three new breeds fill the last three positions, in registration order.
		assertEquals("Siamês " + u, racas.get(n - 3).getText_descricao());
		assertEquals("Persa " + u, racas.get(n - 2).getText_descricao());
		assertEquals("Sphynx " + u, racas.get(n - 1).getText_descricao());
		assertEquals("4 kg", racas.get(n - 1).getPeso_medio());

		Raca persa = racas.get(n - 2);
		persa.setText_descricao("Persa chinchila " + u);
		// The update returns "1" and the breed keeps its position, so it is read back at index n -
		// 2.
		assertEquals("1", put("raca", persa));
		assertEquals("Persa chinchila " + u, get("raca/Gato/" + (n - 2), Raca.class).getText_descricao());
	}

	@Test
	public void cuidadosDeUmPet() {
		String token = registrarUsuario();
		String mimi = registrarPet(token, "Mimi", 2, "");
		String rex = registrarPet(token, "Rex", 1, "");
		Health h = new Health();
		h.setCodigo_validador(mimi);
		h.setText_cuidado("Vacina");
		h.setData_aplicacao("2026-12-01");
		// The same Health object is posted twice with only text_cuidado changed, giving two
		// records for one pet.
		post("cuidado", h);
		h.setText_cuidado("Vermífugo");
		post("cuidado", h);

		List<Health> lidos = cuidados(mimi);
		assertEquals(2, lidos.size());
		Health vacina = lidos.get(0);
		assertEquals("Vacina", vacina.getText_cuidado());
		assertEquals(mimi, vacina.getCodigo_validador());
		// fk_pet is filled by the database from the code, since the test never sets it.
		assertTrue(vacina.getFk_pet() > 0);

		vacina.setData_reaplicacao("2027-12-01");
		assertEquals("1", put("cuidado", vacina));
		assertEquals("2027-12-01", cuidados(mimi).get(0).getData_reaplicacao());

		// Using the other pet's code, or another user's token, returns "0" and removes nothing.
		// Only the matching code, key and owner's token return "1".
		assertEquals("0", delete("cuidado/" + rex + "/" + vacina.getPk_health() + "/" + token));
		assertEquals("0", delete("cuidado/" + mimi + "/" + vacina.getPk_health() + "/" + registrarUsuario()));
		assertEquals("1", delete("cuidado/" + mimi + "/" + vacina.getPk_health() + "/" + token));
		lidos = cuidados(mimi);
		assertEquals(1, lidos.size());
		assertEquals("Vermífugo", lidos.get(0).getText_cuidado());
	}

}
