package com.zalrinex.mayaapaapp.data.model.menu

class MenuResponse
