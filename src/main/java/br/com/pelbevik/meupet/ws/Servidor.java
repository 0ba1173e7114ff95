package br.com.pelbevik.meupet.ws;

import java.net.URI;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Starts the web service at http://localhost:8080/meupet/, or at the address that the system
 * property meupet.url gives.
 */
public class Servidor {

	public static HttpServer iniciar(String url) {
		ResourceConfig config = new ResourceConfig(PetService.class, ShopService.class, ErroMapper.class);
		return GrizzlyHttpServerFactory.createHttpServer(URI.create(url), config);
	}

	public static void main(String[] args) throws InterruptedException {
		String url = System.getProperty("meupet.url", "http://localhost:8080/meupet/");
		iniciar(url);
		System.out.println("MeuPet em " + url);
		Thread.currentThread().join();
	}

}
