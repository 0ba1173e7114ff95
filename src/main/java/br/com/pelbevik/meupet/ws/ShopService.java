/*
 * Publishes each ShopDAO operation as an HTTP endpoint under the same base path as PetService.
 * Path parameters and XML bodies pass straight to ShopDAOImpl. Both produto and checkout take
 * several HTTP methods on one path, and the method picks the operation.
 */
package br.com.pelbevik.meupet.ws;

import br.com.pelbevik.meupet.Checkout;
import br.com.pelbevik.meupet.ItemVenda;
import br.com.pelbevik.meupet.Produto;
import br.com.pelbevik.meupet.bo.ShopDAO;
import br.com.pelbevik.meupet.bo.ShopDAOImpl;
import br.com.pelbevik.meupet.exception.CheckoutException;
import br.com.pelbevik.meupet.exception.ItemVendaException;
import br.com.pelbevik.meupet.exception.ProdutoException;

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
 * One resource method for each method of ShopDAO. Beans travel as XML; a String result is text.
 */
@Path("/")
@Consumes(MediaType.APPLICATION_XML)
@Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML })
public class ShopService {

	// One ShopDAOImpl per resource instance, which holds no fields.
	private ShopDAO dao = new ShopDAOImpl();

	@POST
	@Path("produto")
	public String cadastrarProduto(Produto p) throws ProdutoException {
		return dao.SP_CADASTRAR_PRODUTO(p);
	}

	@PUT
	@Path("produto")
	public String atualizarProduto(Produto p) throws ProdutoException {
		return dao.SP_ATUALIZAR_PRODUTO(p);
	}

	@DELETE
	@Path("produto/{pkProduto}")
	public String excluirProduto(@PathParam("pkProduto") String pkProduto) throws ProdutoException {
		return dao.SP_EXCLUIR_PRODUTO(pkProduto);
	}

	@GET
	@Path("produto")
	public List<Produto> buscarProduto() throws ProdutoException {
		return dao.SP_BUSCAR_PRODUTO();
	}

	@PUT
	@Path("checkout")
	public String atualizarCheckout(Checkout c) throws CheckoutException {
		return dao.SP_ATUALIZAR_CHECKOUT(c);
	}

	@POST
	@Path("checkout")
	public List<Checkout> buscarCheckout(Checkout filtro) throws CheckoutException {
		return dao.SP_BUSCAR_CHECKOUT(filtro);
	}

	@POST
	@Path("itemvenda")
	public String registrarItemVenda(ItemVenda i) throws ItemVendaException {
		return dao.SP_REGISTRAR_ITEMVENDA(i);
	}

	@GET
	@Path("itemvenda/{pkCheckout}")
	public List<ItemVenda> buscarItemVenda(@PathParam("pkCheckout") int pkCheckout) throws ItemVendaException {
		// pkCheckout must parse as int, or Jersey answers 404 before the DAO is reached.
		return dao.SP_BUSCAR_ITEMVENDA(pkCheckout);
	}

}
