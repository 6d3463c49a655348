// Stand-in: the name some callers give the service lookup; it is app.locator.ServiceRegistry.
package service

typealias ServiceRegistry = app.locator.ServiceRegistry
