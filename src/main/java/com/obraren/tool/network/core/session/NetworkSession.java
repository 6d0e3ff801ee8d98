package com.obraren.tool.network.core.session;

/** Handle handed back by NetworkFacade.init. */
public class NetworkSession {
}
