/*
 * Intermediate layer that matches a JSON result object nesting a "configuration" member, which
 * Jackson binds by that property name when the deserializer maps the result node.
 */
package com.evdavio.apiclient.data.models.account;

public class ConfigurationWebviewPreModel
{
    private ConfigurationWebviewModel configuration;

    // ----------------------------------------------------------------------------

    public ConfigurationWebviewModel getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration( ConfigurationWebviewModel configuration )
    {
        this.configuration = configuration;
    }
    // ----------------------------------------------------------------------------
}
