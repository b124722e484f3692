package br.com.prisara.builder.extra;

import br.com.prisara.builder.Login;
import br.com.prisara.util.WIMap;

import java.io.PrintWriter;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Base of the builder tools that pages of the builder call.
 */
public abstract class AbstractExtra
{
    /**
     * Checks the builder login of the request, as the builder's servlets do, and fills the
     * context with the request and session values, among them the user's project as "nprj".
     * Returns false, after writing the reason, when there is no login for a project.
     */
    protected boolean checkLogin(WIMap context, ServletContext sc, HttpServletRequest request, PrintWriter pw)
    {
        boolean ok = Login.validate(context, request, pw, sc);
        pw.flush();
        return ok && !context.get("nprj").equals("");
    }
}
