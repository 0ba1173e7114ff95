/*
 * Maps each ShopDAO operation for products, orders and order items onto a stored function through
 * Conexao. Writes return the function's single value as text through Conexao.texto. Searches turn
 * each row into a Produto, Checkout or ItemVenda with a lambda passed to Conexao.lista. Every call
 * opens its own connection, and arguments are bound by position, so the getter order must match
 * the function's parameter order.
 */
package br.com.pelbevik.meupet.bo;

import br.com.pelbevik.meupet.Checkout;
import br.com.pelbevik.meupet.ItemVenda;
import br.com.pelbevik.meupet.Produto;
import br.com.pelbevik.meupet.exception.CheckoutException;
import br.com.pelbevik.meupet.exception.ItemVendaException;
import br.com.pelbevik.meupet.exception.ProdutoException;

import java.sql.SQLException;
import java.util.List;

/**
 * Each method calls the stored function of its own name in meupet.sql, and turns an SQLException
 * into the exception that its method declares, with the database's message.
 */
public class ShopDAOImpl implements ShopDAO {

	@Override
	public String SP_CADASTRAR_PRODUTO(Produto p) throws ProdutoException {
		try {
			// Eleven product fields go in left to right. pk_produto is not among them, so a new
			// product's key comes from the database.
			return Conexao.texto("SELECT SP_CADASTRAR_PRODUTO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p.getText_produto(),
					p.getText_descricao(), p.getText_tamanho(), p.getText_cor(), p.getCusto_unitario(), p.getQtd_estoque(),
					p.getCodigo_produto(), p.getUrl_foto1(), p.getUrl_foto2(), p.getUrl_foto3(), p.getValor_venda());
		} catch (SQLException e) {
			throw new ProdutoException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_PRODUTO(Produto p) throws ProdutoException {
		try {
			// The same eleven fields as registration, in the same order, with pk_produto added as
			// the twelfth argument.
			return Conexao.texto("SELECT SP_ATUALIZAR_PRODUTO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p.getText_produto(),
					p.getText_descricao(), p.getText_tamanho(), p.getText_cor(), p.getCusto_unitario(), p.getQtd_estoque(),
					p.getCodigo_produto(), p.getUrl_foto1(), p.getUrl_foto2(), p.getUrl_foto3(), p.getValor_venda(), p.getPk_produto());
		} catch (SQLException e) {
			throw new ProdutoException(e, e.getMessage());
		}
	}

	@Override
	public String SP_EXCLUIR_PRODUTO(String pkProduto) throws ProdutoException {
		try {
			// The key is passed on as the String the web layer took from the path, bound through
			// setObject.
			return Conexao.texto("SELECT SP_EXCLUIR_PRODUTO(?)", pkProduto);
		} catch (SQLException e) {
			throw new ProdutoException(e, e.getMessage());
		}
	}

	@Override
	public List<Produto> SP_BUSCAR_PRODUTO() throws ProdutoException {
		try {
			// The function takes no arguments, and an empty result gives an empty list.
			// custo_unitario and valor_venda are read with getDouble, so a NULL price becomes 0.0.
			return Conexao.lista(rs -> {
				Produto p = new Produto();
				p.setPk_produto(rs.getInt("pk_produto"));
				p.setText_produto(rs.getString("text_produto"));
				p.setText_descricao(rs.getString("text_descricao"));
				p.setText_tamanho(rs.getString("text_tamanho"));
				p.setText_cor(rs.getString("text_cor"));
				p.setCusto_unitario(rs.getDouble("custo_unitario"));
				p.setQtd_estoque(rs.getInt("qtd_estoque"));
				p.setCodigo_produto(rs.getString("codigo_produto"));
				p.setUrl_foto1(rs.getString("url_foto1"));
				p.setUrl_foto2(rs.getString("url_foto2"));
				p.setUrl_foto3(rs.getString("url_foto3"));
				p.setValor_venda(rs.getDouble("valor_venda"));
				return p;
			}, "SELECT * FROM SP_BUSCAR_PRODUTO()");
		} catch (SQLException e) {
			throw new ProdutoException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_CHECKOUT(Checkout c) throws CheckoutException {
		try {
			// pk_checkout and fk_usuario lead the ten arguments. The order's data follows, then
			// both text_status and the numeric status.
			return Conexao.texto("SELECT SP_ATUALIZAR_CHECKOUT(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", c.getPk_checkout(), c.getFk_usuario(),
					c.getFb_id(), c.getValor_total(), c.getCep(), c.getEndereco(), c.getData_inicio(), c.getData_fim(),
					c.getText_status(), c.getStatus());
		} catch (SQLException e) {
			throw new CheckoutException(e, e.getMessage());
		}
	}

	@Override
	public List<Checkout> SP_BUSCAR_CHECKOUT(Checkout filtro) throws CheckoutException {
		try {
			// Only three fields of the filter reach the function: pk_checkout, fb_id and status.
			// The other fields of the Checkout passed in play no part in this search.
			return Conexao.lista(rs -> {
				Checkout c = new Checkout();
				c.setPk_checkout(rs.getInt("pk_checkout"));
				c.setFk_usuario(rs.getInt("fk_usuario"));
				c.setFb_id(rs.getString("fb_id"));
				c.setValor_total(rs.getDouble("valor_total"));
				c.setCep(rs.getString("cep"));
				c.setEndereco(rs.getString("endereco"));
				c.setData_inicio(rs.getString("data_inicio"));
				c.setData_fim(rs.getString("data_fim"));
				c.setText_status(rs.getString("text_status"));
				c.setStatus(rs.getInt("status"));
				return c;
			}, "SELECT * FROM SP_BUSCAR_CHECKOUT(?, ?, ?)", filtro.getPk_checkout(), filtro.getFb_id(), filtro.getStatus());
		} catch (SQLException e) {
			throw new CheckoutException(e, e.getMessage());
		}
	}

	@Override
	public String SP_REGISTRAR_ITEMVENDA(ItemVenda i) throws ItemVendaException {
		try {
			// An item names its order and its product by key, with quantity and total.
			// text_produto and text_descricao are not sent.
			return Conexao.texto("SELECT SP_REGISTRAR_ITEMVENDA(?, ?, ?, ?)", i.getFk_checkout(), i.getFk_produto(), i.getQtd(),
					i.getValor_total());
		} catch (SQLException e) {
			throw new ItemVendaException(e, e.getMessage());
		}
	}

	@Override
	public List<ItemVenda> SP_BUSCAR_ITEMVENDA(int pk_checkout) throws ItemVendaException {
		try {
			// The search returns text_produto and text_descricao along with the item's own
			// columns, so the bean carries the product's name, which the write never sends.
			return Conexao.lista(rs -> {
				ItemVenda i = new ItemVenda();
				i.setFk_checkout(rs.getInt("fk_checkout"));
				i.setFk_produto(rs.getInt("fk_produto"));
				i.setQtd(rs.getInt("qtd"));
				i.setValor_total(rs.getDouble("valor_total"));
				i.setText_produto(rs.getString("text_produto"));
				i.setText_descricao(rs.getString("text_descricao"));
				return i;
			}, "SELECT * FROM SP_BUSCAR_ITEMVENDA(?)", pk_checkout);
		} catch (SQLException e) {
			throw new ItemVendaException(e, e.getMessage());
		}
	}

}
