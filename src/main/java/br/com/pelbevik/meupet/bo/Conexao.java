package br.com.pelbevik.meupet.bo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the JDBC connections of DAOImpl and ShopDAOImpl and runs their stored function calls. The
 * system properties meupet.db.url, meupet.db.usuario and meupet.db.senha change the database.
 */
public class Conexao {

	/**
	 * Turns the current row of a result into a bean.
	 */
	public interface Linha<T> {
		T ler(ResultSet rs) throws SQLException;
	}

	public static Connection getConexao() throws SQLException {
		return DriverManager.getConnection(
				System.getProperty("meupet.db.url", "jdbc:postgresql://localhost:5432/meupet"),
				System.getProperty("meupet.db.usuario", "meupet"),
				System.getProperty("meupet.db.senha", "meupet"));
	}

	/**
	 * Runs sql with the values as its parameters, in order, and reads every row of its result.
	 */
	public static <T> List<T> lista(Linha<T> linha, String sql, Object... valores) throws SQLException {
		try (Connection c = getConexao(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			List<T> lista = new ArrayList<T>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					lista.add(linha.ler(rs));
				}
			}
			return lista;
		}
	}

	/**
	 * The first row of the result, or null when there is none.
	 */
	public static <T> T um(Linha<T> linha, String sql, Object... valores) throws SQLException {
		List<T> lista = lista(linha, sql, valores);
		return lista.isEmpty() ? null : lista.get(0);
	}

	/**
	 * The text that a function returning one value gives.
	 */
	public static String texto(String sql, Object... valores) throws SQLException {
		return um(rs -> rs.getString(1), sql, valores);
	}

}
