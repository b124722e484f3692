package br.com.prisara.integration;

/**
 * Implemented by a connector class that describes its parameters. The builder reads them by
 * reflection from the methods getInputParameters() and getOutputParameters(), each returning
 * JavaParameter[].
 */
public interface InterfaceParameters {
}
