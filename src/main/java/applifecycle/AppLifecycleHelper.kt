// Missing class written from its caller: the lifecycle helper AppInitializer hands the activation config; nothing reads members of it.
package applifecycle

class AppLifecycleHelper
