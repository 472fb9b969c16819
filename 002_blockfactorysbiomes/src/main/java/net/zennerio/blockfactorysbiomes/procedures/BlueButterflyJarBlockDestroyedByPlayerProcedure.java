/*
 * Has one static entry point that takes no input and performs no action.
 */
package net.zennerio.blockfactorysbiomes.procedures;

public class BlueButterflyJarBlockDestroyedByPlayerProcedure {
	public static void execute() {
	}
}
