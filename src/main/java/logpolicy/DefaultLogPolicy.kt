// Written for the build: the default log policy ZLogger puts in the log CacheConfig (nothing reads more than its presence).
package logpolicy

object DefaultLogPolicy
