/*
 * Exercises the shop endpoints over HTTP through the helpers of ServidorTeste: products are posted
 * and then found again by scanning the full product list, checkouts are created with PUT for a
 * freshly registered user, and sale items tie a checkout to products. Every name and fb id gets a
 * unico() suffix, so list scans and searches pick out only this test's rows. A search posts a
 * partly filled Checkout as a filter, and the tests expect each field set on it to narrow the
 * result.
 */
package br.com.pelbevik.meupet.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.pelbevik.meupet.Checkout;
import br.com.pelbevik.meupet.ItemVenda;
import br.com.pelbevik.meupet.Produto;

import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;

import org.junit.Test;

/**
 * Products, checkouts and sale items.
 */
public class ShopTest extends ServidorTeste {

	private static Produto produto(String nome) {
		Produto p = new Produto();
		p.setText_produto(nome);
		p.setText_descricao("de couro");
		p.setValor_venda(30.5);
		// The POST answers the new key as text; keeping it on the bean lets later PUT, DELETE and
		// listado address the same row.
		p.setPk_produto(Integer.parseInt(post("produto", p)));
		return p;
	}

	/**
	 * Scans the whole list rather than asking for one key, and gives null when the key is absent,
	 * which the check after a delete relies on.
	 */
	private static Produto listado(int pkProduto) {
		for (Produto p : alvo.path("produto").request().get(new GenericType<List<Produto>>() {})) {
			if (p.getPk_produto() == pkProduto) {
				return p;
			}
		}
		return null;
	}

	/**
	 * A checkout needs an owner, so a new user is registered and the key answered by that POST
	 * becomes fk_usuario; checkouts are created with PUT because POST on "checkout" is the search
	 * used by buscar.
	 */
	private static Checkout checkout(String fbId, int status) {
		Checkout c = new Checkout();
		c.setFk_usuario(Integer.parseInt(post("usuario", novoUsuario())));
		c.setFb_id(fbId);
		c.setStatus(status);
		c.setPk_checkout(Integer.parseInt(put("checkout", c)));
		return c;
	}

	private static List<Checkout> buscar(Checkout filtro) {
		return alvo.path("checkout").request().post(Entity.xml(filtro), new GenericType<List<Checkout>>() {});
	}

	@Test
	public void cadastraAtualizaEExcluiProdutos() {
		Produto coleira = produto("Coleira " + unico());
		Produto racao = produto("Ração " + unico());
		assertEquals(30.5, listado(racao.getPk_produto()).getValor_venda(), 0);
		coleira.setText_cor("azul");
		assertEquals("1", put("produto", coleira));
		assertEquals("azul", listado(coleira.getPk_produto()).getText_cor());
		assertEquals("1", delete("produto/" + racao.getPk_produto()));
		assertEquals(null, listado(racao.getPk_produto()));
	}

	@Test
	public void produtoDeUmItemNaoEExcluido() {
		Produto p = produto("Coleira " + unico());
		ItemVenda i = new ItemVenda();
		i.setFk_checkout(checkout("fb-" + unico(), 1).getPk_checkout());
		i.setFk_produto(p.getPk_produto());
		post("itemvenda", i);
		// The raw Response is used so the 500 can be inspected instead of thrown; the database's
		// message is expected to name item_venda, and the product must still be listed afterwards.
		assertErro(alvo.path("produto/" + p.getPk_produto()).request().delete(), "item_venda");
		assertEquals(p.getText_produto(), listado(p.getPk_produto()).getText_produto());
	}

	@Test
	public void checkoutComItens() {
		Checkout c = checkout("fb-" + unico(), 1);
		assertTrue(c.getPk_checkout() > 0);
		c.setStatus(2);
		c.setText_status("pago");
		assertEquals("1", put("checkout", c));
		Produto coleira = produto("Coleira " + unico());
		Produto racao = produto("Ração " + unico());
		for (Produto p : new Produto[] { coleira, racao }) {
			ItemVenda i = new ItemVenda();
			i.setFk_checkout(c.getPk_checkout());
			i.setFk_produto(p.getPk_produto());
			i.setQtd(2);
			i.setValor_total(61);
			assertTrue(post("itemvenda", i).matches("\\d+"));
		}
		List<ItemVenda> itens = alvo.path("itemvenda/" + c.getPk_checkout()).request().get(new GenericType<List<ItemVenda>>() {});
		assertEquals(2, itens.size());
		// The items are expected back in insertion order, coleira then ração, with the product's
		// name and description joined in from the product row.
		assertEquals(coleira.getText_produto(), itens.get(0).getText_produto());
		assertEquals("de couro", itens.get(0).getText_descricao());
		assertEquals(racao.getText_produto(), itens.get(1).getText_produto());
		assertEquals(2, itens.get(1).getQtd());
	}

	@Test
	public void buscaDeCheckoutPorCadaCampoPosto() {
		String fbId = "fb-" + unico();
		// Gives the second checkout a status apart from the first's 1; for example a nanoTime of
		// 5000000123 yields 124.
		int status = (int) (System.nanoTime() % 1000000000) + 1;
		Checkout aberto = checkout(fbId, 1);
		Checkout pago = checkout(fbId, status);
		Checkout filtro = new Checkout();
		filtro.setFb_id(fbId);
		// The fb id alone matches both checkouts.
		assertEquals(2, buscar(filtro).size());
		filtro.setStatus(status);
		assertEquals(pago.getPk_checkout(), buscar(filtro).get(0).getPk_checkout());
		assertEquals(1, buscar(filtro).size());
		// A fresh filter, so the fb id is no longer set and only the key filters.
		filtro = new Checkout();
		filtro.setPk_checkout(aberto.getPk_checkout());
		assertEquals(fbId, buscar(filtro).get(0).getFb_id());
		assertEquals(1, buscar(filtro).size());
		filtro.setStatus(status);
		// The key matches the open checkout, but its status is 1, so both fields together are
		// expected to match nothing.
		assertEquals(0, buscar(filtro).size());
	}

}
