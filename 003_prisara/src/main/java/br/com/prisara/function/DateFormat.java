package br.com.prisara.function;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import br.com.prisara.integration.AbstractFunction;

/**
 * Page function "df": df(value, FMT, inFormat, outFormat) reads value in the SimpleDateFormat
 * pattern inFormat and writes it in outFormat; a value that does not fit gives "".
 */
public class DateFormat extends AbstractFunction {

	public String execute(String[] params) {
		if (params.length < 4 || !params[1].equalsIgnoreCase("FMT")) {
			return (params.length > 0) ? params[0] : "";
		}
		try {
			SimpleDateFormat in = new SimpleDateFormat(params[2]);
			in.setLenient(false);
			return new SimpleDateFormat(params[3]).format(in.parse(params[0].trim()));
		} catch (ParseException e) {
			return "";
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
