/*
 * Saves each Paper in the given list through the owner's saveEntity, in list order, without
 * clearing anything first. An empty list does nothing.
 */
package app.favorites;

import app.paper.model.Paper;

import java.util.List;

public final class EntitiesReloadTask implements Runnable {
	public final List entities;
	public final FavoriteRepositoryImpl owner;

	public EntitiesReloadTask(List entities, FavoriteRepositoryImpl repositoryImpl) {
		this.entities = entities;
		this.owner = repositoryImpl;
	}

	@Override
	public final void run() {
		Iterable entities = this.entities;
		FavoriteRepositoryImpl owner = this.owner;
		// An element that is not a Paper throws ClassCastException here, and the papers saved
		// before it stay saved.
		for (Paper entity : (Iterable<Paper>) entities) {
			owner.saveEntity(entity);
		}
	}
}
