// Stand-in: the name some callers give the service lookup; it is app.locator.ServiceRegistry.
package services

typealias ServiceLocator = app.locator.ServiceRegistry
