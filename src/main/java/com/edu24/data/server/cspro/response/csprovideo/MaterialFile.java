package com.edu24.data.server.cspro.response.csprovideo;

/**
 * A file handed in with a material answer.
 */
public class MaterialFile {
    public String url;
}
