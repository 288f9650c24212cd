package com.elvenia.admin.cellpoint.POJO;

//Pojo CLass
public class City  {



}
