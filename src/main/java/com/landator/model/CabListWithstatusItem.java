/*
 * Plain holder for a cab category with a status string: five fields, each with a one-line setter
 * and getter, plus a toString that prints every field.
 */
package com.landator.model;

@SuppressWarnings("ALL")
public class CabListWithstatusItem{

	private String cabCatName;
	private String type;
	private int catId;
	private int cabCatId;
	private String status;

	public void setCabCatName(String cabCatName){
		this.cabCatName = cabCatName;
	}

	public String getCabCatName(){
		return cabCatName;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setCatId(int catId){
		this.catId = catId;
	}

	public int getCatId(){
		return catId;
	}

	public void setCabCatId(int cabCatId){
		this.cabCatId = cabCatId;
	}

	public int getCabCatId(){
		return cabCatId;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// The labels differ from the field names: type prints as __type and catId as cat_id. A
		// null String prints as 'null'.
		return 
			"CabListWithstatusItem{" + 
			"cab_cat_name = '" + cabCatName + '\'' + 
			",__type = '" + type + '\'' + 
			",cat_id = '" + catId + '\'' + 
			",cab_cat_id = '" + cabCatId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
