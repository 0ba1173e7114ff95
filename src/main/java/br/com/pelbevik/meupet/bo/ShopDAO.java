/*
 * Declares the shop data-access contract over Produto, Checkout and ItemVenda: products are
 * inserted, deleted, updated and listed, checkouts are updated and searched, and sale items are
 * inserted and listed by an int checkout key. Each method throws the checked exception matching
 * its entity.
 */
package br.com.pelbevik.meupet.bo;

import br.com.pelbevik.meupet.Checkout;
import br.com.pelbevik.meupet.ItemVenda;
import br.com.pelbevik.meupet.Produto;
import br.com.pelbevik.meupet.exception.CheckoutException;
import br.com.pelbevik.meupet.exception.ItemVendaException;
import br.com.pelbevik.meupet.exception.ProdutoException;

import java.util.List;

public interface ShopDAO {
	
	public String SP_CADASTRAR_PRODUTO(Produto produto) throws ProdutoException;	
	public String SP_EXCLUIR_PRODUTO (String pkProduto) throws ProdutoException;
	public String SP_ATUALIZAR_PRODUTO(Produto produto) throws ProdutoException;
	public List<Produto> SP_BUSCAR_PRODUTO() throws ProdutoException;
	public String SP_ATUALIZAR_CHECKOUT(Checkout checkout) throws CheckoutException;
	/**
	 * The search criteria arrive as a whole Checkout object, not as separate parameters.
	 */
	public List<Checkout> SP_BUSCAR_CHECKOUT(Checkout checkout) throws CheckoutException;
	public String SP_REGISTRAR_ITEMVENDA(ItemVenda itemVenda) throws ItemVendaException;
	public List<ItemVenda> SP_BUSCAR_ITEMVENDA(int pk_checkout) throws ItemVendaException;

}
