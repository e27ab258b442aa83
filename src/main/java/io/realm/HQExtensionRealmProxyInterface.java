package io.realm;

/**
 * Realm's generated proxy interface, which HQExtension implements; nothing calls through
 * it, so it declares no accessor.
 */
public interface HQExtensionRealmProxyInterface {
}
