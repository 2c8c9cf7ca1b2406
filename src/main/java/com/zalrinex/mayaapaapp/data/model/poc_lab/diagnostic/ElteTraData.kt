package com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic

class ElteTraData
