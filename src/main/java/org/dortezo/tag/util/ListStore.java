package org.dortezo.tag.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A list of names kept in a text file, one a line.
 */
public class ListStore {
	
	private File storageFile;
	private ArrayList<String> values = new ArrayList<String>();
	
	public ListStore(File file) {
		this.storageFile = file;
	}
	
	/**
	 * Replaces the list with the file's lines. A missing file gives an empty list.
	 */
	public void load() {
		values = new ArrayList<String>();
		if (!storageFile.exists()) {
			return;
		}
		try {
			values.addAll(Files.readAllLines(storageFile.toPath(), StandardCharsets.UTF_8));
		} catch (IOException ex) {
			Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Could not load " + storageFile, ex);
		}
	}
	
	public void save() {
		try {
			Files.write(storageFile.toPath(), values, StandardCharsets.UTF_8);
		} catch (IOException ex) {
			Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Could not save " + storageFile, ex);
		}
	}
	
	public boolean contains(String value) {
		return values.contains(value);
	}
	
	public void add(String value) {
		values.add(value);
	}
	
	public void remove(String value) {
		values.remove(value);
	}
}
