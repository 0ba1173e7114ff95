package br.com.pelbevik.meupet.ws;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

/**
 * An exception from a DAO reaches the client as 500, with its message as the body. Jersey's own
 * answers, such as 404 for an unknown path, keep their status.
 */
public class ErroMapper implements ExceptionMapper<Exception> {

	@Override
	public Response toResponse(Exception e) {
		if (e instanceof WebApplicationException) {
			return ((WebApplicationException) e).getResponse();
		}
		return Response.serverError().entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
	}

}
