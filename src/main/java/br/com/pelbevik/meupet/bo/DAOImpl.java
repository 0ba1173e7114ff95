/*
 * Maps every DAO operation onto one stored function through Conexao. Writes and single values go
 * through Conexao.texto, which hands back the function's first column as text. Reads go through
 * Conexao.lista or Conexao.um, with a lambda that copies named columns into a bean. Each call
 * opens and closes its own connection inside Conexao, so the class holds no state and its methods
 * need no particular order. Values are bound by position, so the order of the getters in each call
 * must be the order of the function's parameters.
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

import java.sql.SQLException;
import java.util.List;

/**
 * Each method calls the stored function of its own name in meupet.sql, and turns an SQLException
 * into the exception that its method declares, with the database's message.
 */
public class DAOImpl implements DAO {

	/* Usuários */

	@Override
	public String SP_REGISTRAR_USUARIO(Usuario u) throws UsuarioException {
		// The nine values fill the nine placeholders left to right. Adding a field to Usuario
		// means adding both a getter here and a placeholder, or the call no longer matches the
		// function's signature. If the function gives no row, texto returns null.
		try {
			return Conexao.texto("SELECT SP_REGISTRAR_USUARIO(?, ?, ?, ?, ?, ?, ?, ?, ?)", u.getText_nome(), u.getText_sobrenome(),
					u.getText_fone(), u.getText_email(), u.getFb_id(), u.getToken_gcm(), u.getText_endereco(), u.getText_cidade(),
					u.getText_uf());
		} catch (SQLException e) {
			// The SQLException stays as the cause, and its message becomes this exception's
			// message. ErroMapper later sends that message to the client as the body of a 500.
			throw new UsuarioException(e, e.getMessage());
		}
	}

	@Override
	public String SP_BUSCAR_LOGIN(String email) throws UsuarioException {
		try {
			// A function returning one scalar gives one row with one column, so texto returns its
			// value as a String whatever its SQL type.
			return Conexao.texto("SELECT SP_BUSCAR_LOGIN(?)", email);
		} catch (SQLException e) {
			throw new UsuarioException(e, e.getMessage());
		}
	}

	@Override
	public Usuario SP_BUSCAR_USUARIO(String token) throws UsuarioException {
		try {
			// um keeps only the first row. When the token matches no user the list is empty and
			// null is returned, which the web layer answers with 204 No Content.
			return Conexao.um(rs -> {
				Usuario u = new Usuario();
				// getInt reads a NULL column as 0, so the same holds for every int column mapped
				// below.
				u.setPk_usuario(rs.getInt("pk_usuario"));
				u.setText_nome(rs.getString("text_nome"));
				u.setText_sobrenome(rs.getString("text_sobrenome"));
				u.setText_fone(rs.getString("text_fone"));
				u.setText_email(rs.getString("text_email"));
				u.setFb_id(rs.getString("fb_id"));
				u.setToken_gcm(rs.getString("token_gcm"));
				u.setText_endereco(rs.getString("text_endereco"));
				u.setText_cidade(rs.getString("text_cidade"));
				u.setText_uf(rs.getString("text_uf"));
				return u;
			}, "SELECT * FROM SP_BUSCAR_USUARIO(?)", token);
		} catch (SQLException e) {
			throw new UsuarioException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_USUARIO(Usuario u, String token) throws UsuarioException {
		try {
			// The token is bound to the tenth placeholder, after the same nine fields in the same
			// order as registration.
			return Conexao.texto("SELECT SP_ATUALIZAR_USUARIO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", u.getText_nome(), u.getText_sobrenome(),
					u.getText_fone(), u.getText_email(), u.getFb_id(), u.getToken_gcm(), u.getText_endereco(), u.getText_cidade(),
					u.getText_uf(), token);
		} catch (SQLException e) {
			throw new UsuarioException(e, e.getMessage());
		}
	}

	/* Pets */

	@Override
	public String SP_REGISTRAR_PET(Pet p, String token) throws PetException {
		try {
			// Eleven values are sent: ten Pet fields, then the owner's token last. Neither pk_pet
			// nor codigo_validador is sent, so both come from the database.
			return Conexao.texto("SELECT SP_REGISTRAR_PET(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p.getText_descricao(), p.getText_nome(),
					p.getData_nascimento(), p.getUrl_foto(), p.getUrl_capa(), p.getGenero(), p.getPet_localizado(), p.getPet_vivo(),
					p.getData_falecimento(), p.getFk_familia(), token);
		} catch (SQLException e) {
			throw new PetException(e, e.getMessage());
		}
	}

	@Override
	public List<Pet> SP_BUSCAR_PET(String token) throws PetException {
		try {
			// Each row becomes one Pet in the order the function returns them, and no rows give an
			// empty list.
			return Conexao.lista(rs -> {
				// The constructor takes twelve columns by name. fk_familia is not among its
				// arguments, so it is set afterwards.
				Pet p = new Pet(rs.getInt("pk_pet"), rs.getInt("fk_usuario"), rs.getString("text_descricao"), rs.getString("text_nome"),
						rs.getString("data_nascimento"), rs.getString("url_foto"), rs.getString("url_capa"), rs.getString("codigo_validador"),
						rs.getString("genero"), rs.getInt("pet_localizado"), rs.getInt("pet_vivo"), rs.getString("data_falecimento"));
				p.setFk_familia(rs.getInt("fk_familia"));
				return p;
			}, "SELECT * FROM SP_BUSCAR_PET(?)", token);
		} catch (SQLException e) {
			throw new PetException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_DADOS_PET(Pet p) throws PetException {
		try {
			// The pet is named by its codigo_validador in the last place. pk_pet and fk_familia
			// are not sent on update.
			return Conexao.texto("SELECT SP_ATUALIZAR_DADOS_PET(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p.getText_descricao(), p.getText_nome(),
					p.getData_nascimento(), p.getUrl_foto(), p.getUrl_capa(), p.getGenero(), p.getPet_localizado(), p.getPet_vivo(),
					p.getData_falecimento(), p.getCodigo_validador());
		} catch (SQLException e) {
			throw new PetException(e, e.getMessage());
		}
	}

	@Override
	public String SP_EXCLUIR_PET(String codigo, String token) throws PetException {
		try {
			// Both the pet's code and the caller's token reach the function. The tests expect "0"
			// when the token is not the owner's and "1" when it is.
			return Conexao.texto("SELECT SP_EXCLUIR_PET(?, ?)", codigo, token);
		} catch (SQLException e) {
			throw new PetException(e, e.getMessage());
		}
	}

	@Override
	public GerarQRCode SP_GERAR_QRCODE(String token) throws GerarQRCodeException {
		try {
			// Only the first row is kept, so the QR data describes whichever pet the function puts
			// first. The tests expect the most recently registered pet.
			return Conexao.um(rs -> {
				GerarQRCode q = new GerarQRCode();
				q.setText_nome_proprietario(rs.getString("text_nome_proprietario"));
				q.setText_fone(rs.getString("text_fone"));
				q.setText_nome_pet(rs.getString("text_nome_pet"));
				q.setText_raca(rs.getString("text_raca"));
				q.setCodigo_validador(rs.getString("codigo_validador"));
				return q;
			}, "SELECT * FROM SP_GERAR_QRCODE(?)", token);
		} catch (SQLException e) {
			throw new GerarQRCodeException(e, e.getMessage());
		}
	}

	@Override
	public BuscarPet SP_BUSCAR_PET_CODIGO(String codigo) throws BuscarPetException {
		try {
			// The BuscarPet is built straight from ten columns, with pet_localizado read as an
			// int. If there is no row, the method returns null.
			return Conexao.um(rs -> new BuscarPet(rs.getString("text_nome_pet"), rs.getString("url_foto"), rs.getString("url_capa"),
					rs.getString("codigo_validador"), rs.getString("text_nome_proprietario"), rs.getString("text_fone"),
					rs.getString("text_endereco"), rs.getString("genero"), rs.getInt("pet_localizado"), rs.getString("text_descricao")),
					"SELECT * FROM SP_BUSCAR_PET_CODIGO(?)", codigo);
		} catch (SQLException e) {
			throw new BuscarPetException(e, e.getMessage());
		}
	}

	@Override
	public List<Imagem> SP_BUSCAR_IMAGEM(int pkImagem, int pkPet) throws ImagemException {
		try {
			// Both keys go to the function unchanged. The tests pass 0 as pkImagem to get every
			// image of the pet, and a real key to get just that one.
			return Conexao.lista(rs -> {
				Imagem i = new Imagem();
				i.setPk_imagem(rs.getInt("pk_imagem"));
				i.setFk_tipo_imagem(rs.getInt("fk_tipo_imagem"));
				i.setUrl_imagem(rs.getString("url_imagem"));
				i.setImg_ativo(rs.getInt("img_ativo"));
				return i;
			}, "SELECT * FROM SP_BUSCAR_IMAGEM(?, ?)", pkImagem, pkPet);
		} catch (SQLException e) {
			throw new ImagemException(e, e.getMessage());
		}
	}

	/* Leituras */

	@Override
	public String SP_REGISTRAR_LEITURA(RegistroLeitura l) throws RegistroLeituraException {
		try {
			// A reading carries the pet's code, the time it was read and the coordinates, but no
			// user token.
			return Conexao.texto("SELECT SP_REGISTRAR_LEITURA(?, ?, ?, ?)", l.getCodigo_validador(), l.getData_registro(),
					l.getLatitude(), l.getLongitude());
		} catch (SQLException e) {
			throw new RegistroLeituraException(e, e.getMessage());
		}
	}

	@Override
	public List<RegistroLeitura> SP_BUSCAR_LOCALIZACAO(String codigo, String token) throws RegistroLeituraException {
		try {
			// latitude and longitude come back through getDouble, so a NULL coordinate arrives as
			// 0.0.
			return Conexao.lista(rs -> new RegistroLeitura(rs.getString("codigo_validador"), rs.getString("data_registro"),
					rs.getDouble("latitude"), rs.getDouble("longitude")), "SELECT * FROM SP_BUSCAR_LOCALIZACAO(?, ?)", codigo, token);
		} catch (SQLException e) {
			throw new RegistroLeituraException(e, e.getMessage());
		}
	}

	/* Raças */

	@Override
	public String SP_REGISTRAR_RACA(Raca r) throws RacaException {
		try {
			// pk_raca is not sent on registration. It appears only in SP_ATUALIZAR_RACA, as a
			// tenth argument after these same nine fields.
			return Conexao.texto("SELECT SP_REGISTRAR_RACA(?, ?, ?, ?, ?, ?, ?, ?, ?)", r.getText_descricao(), r.getText_porte(),
					r.getFk_familia(), r.getText_origem(), r.getPeso_medio(), r.getText_expec_vida(), r.getText_temperamento(),
					r.getText_doencas_comuns(), r.getUrl_imagem());
		} catch (SQLException e) {
			throw new RacaException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_RACA(Raca r) throws RacaException {
		try {
			return Conexao.texto("SELECT SP_ATUALIZAR_RACA(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", r.getText_descricao(), r.getText_porte(),
					r.getFk_familia(), r.getText_origem(), r.getPeso_medio(), r.getText_expec_vida(), r.getText_temperamento(),
					r.getText_doencas_comuns(), r.getUrl_imagem(), r.getPk_raca());
		} catch (SQLException e) {
			throw new RacaException(e, e.getMessage());
		}
	}

	@Override
	public Raca SP_BUSCAR_RACA(String espécie, int nivelPet) throws RacaException {
		try {
			// nivelPet is a position among the breeds of the species, so callers page through
			// breeds one request at a time. Past the last breed the function returns no row and
			// null comes back.
			return Conexao.um(rs -> {
				// The nine-argument constructor leaves url_imagem out, so it is set separately.
				Raca r = new Raca(rs.getInt("pk_raca"), rs.getString("text_descricao"), rs.getString("text_porte"),
						rs.getInt("fk_familia"), rs.getString("text_origem"), rs.getString("peso_medio"),
						rs.getString("text_expec_vida"), rs.getString("text_temperamento"), rs.getString("text_doencas_comuns"));
				r.setUrl_imagem(rs.getString("url_imagem"));
				return r;
			}, "SELECT * FROM SP_BUSCAR_RACA(?, ?)", espécie, nivelPet);
		} catch (SQLException e) {
			throw new RacaException(e, e.getMessage());
		}
	}

	/* Cuidados */

	@Override
	public String SP_REGISTRAR_CUIDADO(Health h) throws HealthException {
		try {
			// The care record is tied to its pet by codigo_validador in the last place, not by
			// fk_pet.
			return Conexao.texto("SELECT SP_REGISTRAR_CUIDADO(?, ?, ?, ?, ?, ?)", h.getText_cuidado(), h.getText_descricao(),
					h.getData_aplicacao(), h.getData_reaplicacao(), h.getText_obs(), h.getCodigo_validador());
		} catch (SQLException e) {
			throw new HealthException(e, e.getMessage());
		}
	}

	@Override
	public String SP_ATUALIZAR_CUIDADO(Health h) throws RacaException {
		try {
			// pk_health takes the last place, where registration sends the pet's code.
			return Conexao.texto("SELECT SP_ATUALIZAR_CUIDADO(?, ?, ?, ?, ?, ?)", h.getText_cuidado(), h.getText_descricao(),
					h.getData_aplicacao(), h.getData_reaplicacao(), h.getText_obs(), h.getPk_health());
		} catch (SQLException e) {
			throw new RacaException(e, e.getMessage());
		}
	}

	@Override
	public List<Health> SP_BUSCAR_CUIDADO(String codigo) throws HealthException {
		try {
			// Rows become Health beans in the order the function returns them. The tests expect
			// the first registered care record first.
			return Conexao.lista(rs -> {
				Health h = new Health();
				h.setPk_health(rs.getInt("pk_health"));
				h.setFk_pet(rs.getInt("fk_pet"));
				h.setText_cuidado(rs.getString("text_cuidado"));
				h.setText_descricao(rs.getString("text_descricao"));
				h.setData_aplicacao(rs.getString("data_aplicacao"));
				h.setData_reaplicacao(rs.getString("data_reaplicacao"));
				h.setText_obs(rs.getString("text_obs"));
				h.setCodigo_validador(rs.getString("codigo_validador"));
				return h;
			}, "SELECT * FROM SP_BUSCAR_CUIDADO(?)", codigo);
		} catch (SQLException e) {
			throw new HealthException(e, e.getMessage());
		}
	}

	@Override
	public String SP_EXCLUIR_CUIDADO(String codigo, int pk_Health, String token) throws HealthException {
		try {
			// Removal sends the pet's code, the record's key and the owner's token together. The
			// tests get "0" when the code or the token does not match, and "1" otherwise.
			return Conexao.texto("SELECT SP_EXCLUIR_CUIDADO(?, ?, ?)", codigo, pk_Health, token);
		} catch (SQLException e) {
			throw new HealthException(e, e.getMessage());
		}
	}

}
