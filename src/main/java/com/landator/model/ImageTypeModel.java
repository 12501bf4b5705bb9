package com.landator.model;

/**
 * Declared by Adapter_CarCategory and never filled, so it has no fields.
 */
public class ImageTypeModel {
}
