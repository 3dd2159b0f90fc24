// Stand-in for the sign-in service's SDK (not served here): its flow package names the same
// sign-in type that RamblerIdException takes.
package authflow

typealias AuthType = authmodel.AuthType
